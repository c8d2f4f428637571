/*
 * Handles a dialog button click by opening a progress dialog that cannot be cancelled and then
 * starting the APK download. It stores the dialog's text, bar and button on MainActivity, and the
 * handler that receives ApkDownloadCallback's messages updates them there. It then gives the URL
 * and the app's apk folder to DownloadManager.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;

import download.lib.core.manager.DownloadManager;

class ApkDownloadDialogListener
        implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String apkUrl;

    ApkDownloadDialogListener(MainActivity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity.context);
        dialogBuilder.setTitle("下载中...");
        View view = LayoutInflater.from(this.activity.activity).inflate(R.layout.item_download_progress, null);
        // These fields must be set before the download starts, because every progress, finish or
        // error message reads them from the activity.
        this.activity.progressText = ((TextView) view.findViewById(R.id.tv_progress));
        this.activity.progressBar = ((ProgressBar) view.findViewById(R.id.pb_progress));
        this.activity.updateButton = ((Button) view.findViewById(R.id.btn_down));
        dialogBuilder.setView(view);
        // Back and outside taps cannot close the dialog, so it stays open until its button
        // dismisses it.
        dialogBuilder.setCancelable(false);
        // show() displays the dialog and returns it, which gives the button listener the instance
        // to dismiss.
        this.activity.updateButton.setOnClickListener(new DownloadDialogButtonListener(this, dialogBuilder.show()));
        // Files are saved under the app path plus "/apk". The callback keeps this listener so it
        // can reach the activity and its handler.
        DownloadManager.getInstance(this.activity.activity).download(this.apkUrl, BaseApplication.getInstance().getAppPath() + "/apk", new ApkDownloadCallback(this));
    }
}
