package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import com.alertdialogpro.b_2;

class DownloadDialogButtonListener
        implements View.OnClickListener {
    final ApkDownloadDialogListener parent;
    final b_2 dialog;

    DownloadDialogButtonListener(ApkDownloadDialogListener parent, b_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.openUrl(this.parent.apkUrl);
        this.dialog.a().dismiss();
    }
}
