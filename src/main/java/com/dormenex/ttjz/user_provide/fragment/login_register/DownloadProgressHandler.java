/*
 * Applies download messages to the fragment's progress views on the looper it was built with. Code
 * 0 sets progress from arg1, 1 fills the bar and shows completion, and 2 shows failure and reveals
 * the button. Any other code is ignored.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class DownloadProgressHandler extends Handler {
    final SettingFragment fragment;

    DownloadProgressHandler(SettingFragment settingFragment, Looper looper) {
        super(looper);
        this.fragment = settingFragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // For example, arg1 = 37 sets the bar to 37 of 100 and the label to the progress text
            // followed by 37%.
            case 0:
                this.fragment.progressBar.setMax(100);
                this.fragment.progressBar.setProgress(message.arg1);
                this.fragment.titleView.setText("下载进度:" + message.arg1 + "%");
                return;
            case 1:
                this.fragment.progressBar.setMax(100);
                this.fragment.progressBar.setProgress(100);
                this.fragment.titleView.setText("下载完成");
                return;
            case 2:
                this.fragment.titleView.setText("下载失败");
                this.fragment.actionButton.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
