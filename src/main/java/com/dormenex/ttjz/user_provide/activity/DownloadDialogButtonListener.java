/*
 * Click handler for the progress dialog's button, which the handler reveals when a download fails.
 * It opens the APK URL through the activity and then dismisses the dialog.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import android.support.v7.app.AlertDialog;

class DownloadDialogButtonListener
        implements View.OnClickListener {
    final ApkDownloadDialogListener parent;
    final AlertDialog dialog;

    DownloadDialogButtonListener(ApkDownloadDialogListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.openUrl(this.parent.apkUrl);
        this.dialog.dismiss();
    }
}
