/*
 * Callback for a manual login. It shows a loading dialog while the request runs. On success it
 * saves the account, keeps the password only when remember is checked and stores that choice as
 * auto. It then saves session and token, updates the application's login state and user info,
 * posts login_ok and closes the activity.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.PrefsUtils;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UserInfoModel;

import org.simple.eventbus.EventBus;

class LoginCallback extends ModelCallback<UserInfoModel> {
    final String account;
    final LoginFragment fragment;
    final String password;

    LoginCallback(LoginFragment loginFragment, Context context, String account, String password) {
        super(context);
        this.fragment = loginFragment;
        this.account = account;
        this.password = password;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在登录...", "/logon");
    }

    @Override
    protected void onSuccess(UserInfoModel userInfoModel) {
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "account", this.account);
        // When remember is unchecked, an empty password is written, which overwrites any password
        // stored by an earlier login.
        if (this.fragment.mRbRemember.isChecked()) {
            PrefsUtils.putPassword(this.fragment.context, "ttjz_user_provide", "password", this.password);
        } else {
            PrefsUtils.putPassword(this.fragment.context, "ttjz_user_provide", "password", "");
        }
        // The same checkbox decides both the stored password and the auto flag, so the two always
        // agree.
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "auto", this.fragment.mRbRemember.isChecked());
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "session", userInfoModel.getSession());
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "token", userInfoModel.getData().getAuthToken());
        BaseApplication.getInstance().setSession(userInfoModel.getSession());
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().setUserInfo(userInfoModel.getData());
        // The application state is filled in before the event is posted, so subscribers already
        // see the logged-in user.
        EventBus.getDefault().post("login_ok", "login_ok");
        this.fragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
