/*
 * Button on the download progress dialog: it reopens the upgrade prompt for the same URL and then
 * dismisses the progress dialog, so the download can be tried again.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import android.support.v7.app.AlertDialog;

class DownloadDialogButtonListener implements View.OnClickListener {
    final AlertDialog dialog;
    final ApkDownloadListener parent;

    DownloadDialogButtonListener(ApkDownloadListener apkDownloadListener, AlertDialog dialog) {
        this.parent = apkDownloadListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.fragment.showUpgradePrompt(this.parent.url);
        this.dialog.dismiss();
    }
}
