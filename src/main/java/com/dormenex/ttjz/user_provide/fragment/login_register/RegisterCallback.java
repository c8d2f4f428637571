/*
 * Callback for the register request. A loading dialog is shown, and on success the fragment's
 * logon is called so the new user is signed in immediately.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class RegisterCallback extends ModelCallback<BaseModel> {
    final RegisterPwdFragment fragment;
    // on success the dialog stays open through the auto-login, whose callback dismisses it
    private boolean registered;

    RegisterCallback(RegisterPwdFragment registerPwdFragment, Context context) {
        super(context);
        this.fragment = registerPwdFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在注册...", "/register");
    }

    @Override
    protected void onSuccess(BaseModel baseModel) {
        // The flag is set before logon is called, so that onFinish leaves the dialog for
        // AutoLoginCallback to close.
        registered = true;
        this.fragment.logon();
    }

    @Override
    protected void onFinish() {
        if (!registered) {
            LoadingDialogHelper.dismissLoading();
        }
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        // On error the dialog is dismissed here whatever the flag holds, because no automatic
        // login follows a failed registration.
        LoadingDialogHelper.dismissLoading();
    }
}
