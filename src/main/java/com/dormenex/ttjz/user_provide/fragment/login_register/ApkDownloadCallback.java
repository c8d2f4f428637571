/*
 * Relays download events from the library to the setting fragment's handler as messages, so the
 * progress dialog is updated on the handler's looper and not on the thread the callback runs on.
 * Code 0 carries the progress in arg1, 1 marks completion and 2 marks failure; these codes must
 * match the cases in DownloadProgressHandler.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.os.Message;

import java.io.File;

import download.lib.core.callback.DownloadCallback;

class ApkDownloadCallback extends DownloadCallback {
    final ApkDownloadListener parent;

    ApkDownloadCallback(ApkDownloadListener apkDownloadListener) {
        this.parent = apkDownloadListener;
    }

    @Override
    public void onProgress(int progress) {
        super.onProgress(progress);
        // A new Message for each event; for example, a progress of 42 arrives as arg1 = 42, which
        // the handler shows out of 100.
        Message message = new Message();
        message.what = 0;
        message.arg1 = progress;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFinish(File file) {
        super.onFinish(file);
        Message message = new Message();
        message.what = 1;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        Message message = new Message();
        message.what = 2;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void onStart(String absolutePath, String saveDir) {
        super.onStart(absolutePath, saveDir);
    }
}
