/*
 * Completes registration by logging in with the new credentials. On success it stores account,
 * password, session and token in the ttjz_user_provide preferences, marks the application logged
 * in with the returned user info, posts login_ok and finishes the activity. On error it shows a
 * toast and posts 0 on changeFragment. onFinish dismisses the loading dialog that RegisterCallback
 * kept open.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.PrefsUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UserInfoModel;

import org.simple.eventbus.EventBus;

class AutoLoginCallback extends ModelCallback<UserInfoModel> {
    final RegisterPwdFragment fragment;
    final String password;

    AutoLoginCallback(RegisterPwdFragment registerPwdFragment, Context context, String password) {
        super(context);
        this.fragment = registerPwdFragment;
        this.password = password;
    }

    /**
     * No loading dialog is opened here, because the one shown for the register request is still on
     * screen.
     */
    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(UserInfoModel userInfoModel) {
        // The account is the static phone that CheckCodeCallback saved after code verification, so
        // that step must have run earlier in the same process.
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "account", LoginFragment.savedPhone);
        PrefsUtils.putPassword(this.fragment.context, "ttjz_user_provide", "password", this.password);
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "session", userInfoModel.getSession());
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "token", userInfoModel.getData().getAuthToken());
        BaseApplication.getInstance().setSession(userInfoModel.getSession());
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().setUserInfo(userInfoModel.getData());
        EventBus.getDefault().post("login_ok", "login_ok");
        this.fragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        ToastUtil.show(this.fragment.context, "自动登录失败，请手动登录...");
        // Posting 0 on changeFragment lets the subscriber switch screens once automatic login has
        // failed.
        EventBus.getDefault().post(0, "changeFragment");
    }
}
