/*
 * Starts a background file download into the app's "apk" folder. It builds an intent for DLService
 * carrying the URL, the target path and a random notification id, then starts that service.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.Context;
import android.content.Intent;

import com.dormenex.ttjz.user_provide.base.BaseApplication;

public final class ApkDownloader {
    private static Intent intent;
    private static String downloadUrl;

    public static void download(Context context,String url) {
        startDownloadService(context, url, BaseApplication.getInstance().getAppPath()+"/apk");
    }

    public static void startDownloadService(Context context, String url, String path) {
        downloadUrl = url;
        intent = new Intent(context, DLService.class);
        intent.putExtra("url", url);
        intent.putExtra("path", path);
        // The id falls between 0 and 1023 and later keys the progress notification for this
        // download.
        intent.putExtra("id", (int) (Math.random() * 1024));
        context.startService(intent);
    }

}
