package com.dormenex.ttjz.user_provide.http;

import android.app.NotificationManager;
import android.support.v4.b.bo;

import java.io.File;

import download.lib.core.callback.DownloadCallback;
import download.lib.core.util.DownloadLog;

class DownloadProgressListener extends DownloadCallback {
    final DLService service;
    final bo notificationBuilder;
    final NotificationManager notificationManager;
    final int notificationId;
    DownloadProgressListener(DLService service, bo notificationBuilder, NotificationManager notificationManager, int notificationId) {
        super();
        this.service = service;
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onProgress(int progress) {
        notificationBuilder.a(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.a());
    }

    @Override
    public void onFinish(File response) {
        DownloadLog.log("onFinish");
        notificationManager.cancel(notificationId);
    }
}
