package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import com.alertdialogpro.b_2;

class DownloadDialogButtonListener implements View.OnClickListener {
    final b_2 dialog;
    final ApkDownloadListener parent;

    DownloadDialogButtonListener(ApkDownloadListener apkDownloadListener, b_2 dialogBuilder) {
        this.parent = apkDownloadListener;
        this.dialog = dialogBuilder;
    }

    @Override
    public void onClick(View view) {
        this.parent.fragment.showUpgradePrompt(this.parent.url);
        this.dialog.a().dismiss();
    }
}
