/*
 * Callback for requesting a verification code before a phone change. While the request runs, a
 * loading dialog is shown. On success it starts a countdown of 60 on the get-code button, stores
 * the returned session in the application and in preferences, and shows a toast saying the code
 * was sent.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.CountDownHelper;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ChangePhoneSendCodeCallback extends ModelCallback<BaseModel> {
    final ChangePhoneFragment fragment;

    ChangePhoneSendCodeCallback(ChangePhoneFragment changePhoneFragment, Context context) {
        super(context);
        this.fragment = changePhoneFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在发送...", "/purview/user/phone-code");
    }

    @Override
    protected void onSuccess(BaseModel baseModel) {
        // The countdown runs on the same button the user pressed to request the code.
        CountDownHelper.start(this.fragment.activity, this.fragment.mBtnGetCode, 60);
        BaseApplication.getInstance().setSession(baseModel.getSession());
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "session", baseModel.getSession());
        ToastUtil.show(this.fragment.activity, "验证码已发送，请注意查收...");
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
