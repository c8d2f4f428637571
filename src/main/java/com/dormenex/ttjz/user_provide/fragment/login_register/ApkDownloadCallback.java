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
    public void onProgress(int i) {
        super.onProgress(i);
        Message message = new Message();
        message.what = 0;
        message.arg1 = i;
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
    public void onError(String str) {
        super.onError(str);
        Message message = new Message();
        message.what = 2;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void onStart(String str, String str2) {
        super.onStart(str, str2);
    }
}
