/*
 * Dialog button listener that starts the APK download through SettingFragment.downloadApk, using
 * the URL of the upgrade info it was constructed with.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.entity.UpgradeInfo;

class UpgradeDownloadListener implements DialogInterface.OnClickListener {
    final SettingFragment fragment;
    final UpgradeInfo info;

    UpgradeDownloadListener(SettingFragment settingFragment, UpgradeInfo upgradeInfo) {
        this.fragment = settingFragment;
        this.info = upgradeInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.downloadApk(this.info.getUrl());
    }
}
