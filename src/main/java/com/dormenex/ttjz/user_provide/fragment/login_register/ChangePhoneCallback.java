/*
 * Callback for the request that changes the phone number. A loading dialog is shown while it runs.
 * On success it copies the phone from the fragment's field into the cached user info, posts
 * changePhone and closes the activity.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class ChangePhoneCallback extends ModelCallback<BaseModel> {
    final ChangePhoneFragment fragment;

    ChangePhoneCallback(ChangePhoneFragment changePhoneFragment, Context context) {
        super(context);
        this.fragment = changePhoneFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在提交...", "/purview/user/edit-phone");
    }

    @Override
    protected void onSuccess(BaseModel baseModel) {
        ToastUtil.show(this.fragment.activity, "修改成功");
        // The field is read when the response arrives, so whatever it holds at that moment is what
        // gets cached.
        BaseApplication.getInstance().getUserInfo().setPhone(this.fragment.mEtPhone.getText().toString());
        EventBus.getDefault().post("changePhone", "changePhone");
        this.fragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
