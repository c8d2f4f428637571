/*
 * Handles the response to ForgetPwdFragment's password-reset request. A loading dialog tagged with
 * the reset path is shown in onStart and dismissed in onFinish; success shows a toast and closes
 * the host activity; errors go to the ModelCallback default handling.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ForgetPwdResetCallback extends ModelCallback<BaseModel> {

    final ForgetPwdFragment fragment;

    ForgetPwdResetCallback(ForgetPwdFragment fragment, Context context) {

        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在提交...",
                "/forgot/reset-password");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        ToastUtil.show(fragment.context, "重置成功...");
        // Finishing the host activity ends the forgot-password screen, so the user lands back on
        // whatever screen started it.
        fragment.activity.finish();
    }

    @Override
    protected void onFinish() {

        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String errMgs) {

        super.onError(errMgs);
    }
}
