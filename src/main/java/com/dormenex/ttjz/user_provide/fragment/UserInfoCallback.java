/*
 * Handles a user-info response by storing the user on the mine fragment and on the application,
 * then redrawing the user section. The start and finish hooks do nothing.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UserInfoModel;

class UserInfoCallback extends ModelCallback<UserInfoModel> {

    final MineFragment fragment;

    UserInfoCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(UserInfoModel data) {
        fragment.userInfo = data.getData();
        BaseApplication.getInstance().setUserInfo(data.getData());
        fragment.refreshUserView();
    }

    @Override
    protected void onFinish() {
    }
}
