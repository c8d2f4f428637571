/*
 * Handles the confirm click on an upgrade prompt. It builds a progress dialog, hands that dialog's
 * label, bar and button to the setting fragment, and then starts downloading the APK into the
 * application's apk folder. ApkDownloadCallback and DownloadProgressHandler then update those same
 * views.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import download.lib.core.manager.DownloadManager;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;

class ApkDownloadListener implements DialogInterface.OnClickListener {
    final SettingFragment fragment;
    final String url;

    ApkDownloadListener(SettingFragment settingFragment, String url) {
        this.fragment = settingFragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.context);
        builder.setTitle("下载中...");
        View inflate = LayoutInflater.from(this.fragment.activity).inflate(R.layout.item_download_progress, null);
        // These views must be stored on the fragment before the download starts, because the
        // handler reads them on the first message and would hit null otherwise.
        this.fragment.titleView = (TextView) inflate.findViewById(R.id.tv_progress);
        this.fragment.progressBar = (ProgressBar) inflate.findViewById(R.id.pb_progress);
        this.fragment.actionButton = (Button) inflate.findViewById(R.id.btn_down);
        builder.setView(inflate);
        // The dialog cannot be cancelled, so it closes only through its button, which the handler
        // makes visible on failure.
        builder.setCancelable(false);
        this.fragment.actionButton.setOnClickListener(new DownloadDialogButtonListener(this, builder.show()));
        // Download the APK; progress is reported through the fragment's handler
        DownloadManager.getInstance(this.fragment.activity).download(this.url, BaseApplication.getInstance().getAppPath() + "/apk", new ApkDownloadCallback(this));
    }
}
