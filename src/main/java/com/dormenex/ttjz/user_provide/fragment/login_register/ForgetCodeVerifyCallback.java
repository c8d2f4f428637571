/*
 * Handles the check-code response: on success it remembers the entered phone number for the login
 * page, replaces the application session with the returned one, and posts the
 * "forgetChangeFragment" event that makes the forgot-password host switch to the reset page.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class ForgetCodeVerifyCallback extends ModelCallback<BaseModel> {

    private final ForgetCodeFragment fragment;

    ForgetCodeVerifyCallback(ForgetCodeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u8ba4\u8bc1...",
                "/forgot/check-code");
    }

    @Override protected void onSuccess(BaseModel model) {
        // The phone field is read when the response arrives, so its contents at that moment are
        // what gets saved.
        LoginFragment.savedPhone = fragment.mEtPhone.getText().toString();
        // Only the in-memory session changes here; the preferences copy keeps the value written by
        // the send-code step.
        BaseApplication.getInstance().setSession(model.getSession());
        EventBus.getDefault()
                .post("forgetChangeFragment",
                        "forgetChangeFragment");
    }

    @Override protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
