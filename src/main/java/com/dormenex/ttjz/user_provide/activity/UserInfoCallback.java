/*
 * Receives the user info reply for UserDetailActivity, stores its data in BaseApplication, then
 * has the activity redraw. showUserInfo reads from BaseApplication, so the data must be stored
 * first.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UserInfoModel;

class UserInfoCallback extends ModelCallback<UserInfoModel> {
  final UserDetailActivity activity;

  UserInfoCallback(UserDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override protected void onStart() {
  }

  @Override protected void onSuccess(UserInfoModel userInfoModel) {
    BaseApplication.getInstance().setUserInfo(userInfoModel.getData());
    activity.showUserInfo();
  }

  @Override protected void onFinish() {
  }
}
