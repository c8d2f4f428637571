/*
 * Callback for the version check that passes the returned upgrade info to
 * SettingFragment.showUpgradeDialog. It opens no loading dialog and does nothing on finish, so the
 * check shows nothing until a result arrives.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UpgradeModel;

class UpgradeCheckCallback extends ModelCallback<UpgradeModel> {
    final SettingFragment fragment;

    UpgradeCheckCallback(SettingFragment settingFragment, Context context) {
        super(context);
        this.fragment = settingFragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(UpgradeModel upgradeModel) {
        this.fragment.showUpgradeDialog(upgradeModel.getData());
    }

    @Override
    protected void onFinish() {
    }
}
