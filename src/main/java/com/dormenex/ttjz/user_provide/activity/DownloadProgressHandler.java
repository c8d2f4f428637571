/*
 * Applies download status messages to the progress text, bar and button stored on MainActivity.
 * ApkDownloadDialogListener sets those fields before the download starts, so they must be in place
 * before any message is handled.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class DownloadProgressHandler extends Handler {
    final MainActivity activity;

    DownloadProgressHandler(MainActivity activity, Looper looper) {
        // The looper decides which thread handleMessage runs on, and views may only be changed
        // from the thread that created them.
        super(looper);
        this.activity = activity;
    }

    // what: 0 = progress update, 1 = finished, 2 = failed
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                // Max is set to 100 every time so that the value reads directly as a percentage,
                // and a finished download shows a full bar.
                this.activity.progressBar.setMax(100);
                this.activity.progressBar.setProgress(100);
                this.activity.progressText.setText("下载完成");
                return;
            case 0:
                this.activity.progressBar.setMax(100);
                this.activity.progressBar.setProgress(message.arg1);
                this.activity.progressText.setText("下载进度:" + message.arg1 + "%");
                return;
            case 2:
                this.activity.progressText.setText("下载失败");
                // On failure the bar keeps its last value and the button is shown, so the user can
                // still open the URL.
                this.activity.updateButton.setVisibility(View.VISIBLE);
        }
    }
}
