/*
 * Runs each requested download as a service. It reads url, path and id from the start intent and
 * builds a notification with the app name and launcher icon. It then hands the job to
 * DownloadManager with a DownloadProgressListener, which updates that notification, removes it at
 * the end and stops the service.
 */
package com.dormenex.ttjz.user_provide.http;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dormenex.ttjz.user_provide.R;

import download.lib.core.manager.DownloadManager;

public class DLService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can restart a killed service with a null intent; with nothing to download,
        // the service stops itself.
        if (intent == null) {
            stopSelf();
        } else {
            String url = intent.getStringExtra("url");
            String path = intent.getStringExtra("path");
            // Falls back to -1 when the starter supplied no id.
            final int id = intent.getIntExtra("id", -1);

            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this).setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher);

            DownloadManager.getInstance(this).download(url, path, new DownloadProgressListener(this, notificationBuilder, notificationManager, id));
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
