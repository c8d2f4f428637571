/*
 * Mirrors download progress in a notification. Each progress value redraws the same notification
 * by id, and finishing removes it and stops the owning service.
 */
package com.dormenex.ttjz.user_provide.http;

import android.app.NotificationManager;
import android.support.v4.app.NotificationCompat;

import java.io.File;

import download.lib.core.callback.DownloadCallback;
import download.lib.core.util.DownloadLog;

class DownloadProgressListener extends DownloadCallback {
    final DLService service;
    final NotificationCompat.Builder notificationBuilder;
    final NotificationManager notificationManager;
    final int notificationId;
    DownloadProgressListener(DLService service, NotificationCompat.Builder notificationBuilder, NotificationManager notificationManager, int notificationId) {
        super();
        this.service = service;
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onProgress(int progress) {
        // With a maximum of 100 in determinate mode, progress reads as a percentage; for example,
        // 40 fills two fifths of the bar.
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onFinish(File response) {
        DownloadLog.log("onFinish");
        notificationManager.cancel(notificationId);
        // This ends the service that DLService started for the download.
        service.stopSelf();
    }
}
