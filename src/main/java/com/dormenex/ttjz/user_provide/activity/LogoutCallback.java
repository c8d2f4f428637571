/*
 * Handles the reply to the logout request that UserDetailActivity sends. A loading dialog opens
 * when the request starts. The local sign-out runs in onFinish, while onSuccess does nothing.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.sellalin.util.PrefsUtils;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class LogoutCallback extends ModelCallback<BaseModel> {
  final UserDetailActivity activity;

  LogoutCallback(UserDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(activity.context, "正在退出...", "/logout");
  }

  @Override protected void onSuccess(BaseModel model) {
  }

  /**
   * The steps run in this order: post the logout_ok event, turn off the auto flag in the
   * ttjz_user_provide preferences, clear the session, close the dialog, then finish the screen.
   * Because they sit here, a successful reply body is not what triggers them.
   */
  @Override protected void onFinish() {
    EventBus.getDefault().post("logout_ok","logout_ok");
    PrefsUtils.put(activity.context, "ttjz_user_provide", "auto", false);
    BaseApplication.getInstance().clearSession();
    LoadingDialogHelper.dismissLoading();
    activity.finish();
  }
}
