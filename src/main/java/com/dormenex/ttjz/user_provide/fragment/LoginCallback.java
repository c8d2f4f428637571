/*
 * Handles a login response. On success it saves the account, password, session and auth token to
 * preferences, sets the session, logged-in flag and user info on the application, and broadcasts
 * "login_ok" on the event bus. When the request ends, it sets the status label from the
 * application's logged-in flag.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.PrefsUtils;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UserInfoModel;

import org.simple.eventbus.EventBus;

class LoginCallback extends ModelCallback<UserInfoModel> {

    final MainFragment fragment;
    final String account;
    final String password;

    LoginCallback(MainFragment fragment, Context context, String account, String password) {
        super(context);
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(UserInfoModel data) {
        PrefsUtils.put(fragment.context, "ttjz_user_provide", "account", account);
        // The password is stored through putPassword, not the plain put used for the other three
        // values.
        PrefsUtils.putPassword(fragment.context, "ttjz_user_provide", "password", password);
        PrefsUtils.put(fragment.context, "ttjz_user_provide", "session", data.getSession());
        PrefsUtils.put(fragment.context, "ttjz_user_provide", "token", data.getData().getAuthToken());
        BaseApplication.getInstance().setSession(data.getSession());
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().setUserInfo(data.getData());
        EventBus.getDefault().post("login_ok", "login_ok");
    }

    @Override
    protected void onFinish() {
        // A null label is skipped. The text follows the application-wide flag, so a failed attempt
        // made after an earlier successful login still shows as logged in.
        if (fragment.mTvLoginStatu != null) {
            if (BaseApplication.getInstance().isLoggedIn()) {
                fragment.mTvLoginStatu.setText("已登录");
            } else {
                fragment.mTvLoginStatu.setText("未登录");
            }
        }
    }
}
