/*
 * Callback for verifying the registration code. On success it saves the typed phone in
 * LoginFragment's static savedPhone, adopts the returned session and posts 2 on changeFragment to
 * move to the next step. AutoLoginCallback later reads that static phone as the account.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class CheckCodeCallback extends ModelCallback<BaseModel> {
    final RegisterCodeFragment fragment;

    CheckCodeCallback(RegisterCodeFragment registerCodeFragment, Context context) {
        super(context);
        this.fragment = registerCodeFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在认证...", "/register/check-code");
    }

    @Override
    protected void onSuccess(BaseModel baseModel) {
        LoginFragment.savedPhone = this.fragment.mEtPhone.getText().toString();
        BaseApplication.getInstance().setSession(baseModel.getSession());
        EventBus.getDefault().post(2, "changeFragment");
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
