/*
 * Dialog button listener that opens the upgrade's URL through MainActivity.openUrl, so no in-app
 * download is started. It reads the URL from the same kind of UpgradeInfo as
 * UpgradeDownloadListener, and only the action differs.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.entity.UpgradeInfo;

class UpgradeOpenUrlListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final UpgradeInfo upgradeInfo;

    UpgradeOpenUrlListener(MainActivity activity, UpgradeInfo upgradeInfo) {
        this.activity = activity;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openUrl(upgradeInfo.getUrl());
    }
}
