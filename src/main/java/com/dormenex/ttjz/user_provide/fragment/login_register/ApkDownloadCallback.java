package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.os.Message;

import java.io.File;

class ApkDownloadCallback extends a.a.a.e.b_2 {
    final ApkDownloadListener parent;

    ApkDownloadCallback(ApkDownloadListener apkDownloadListener) {
        this.parent = apkDownloadListener;
    }

    @Override
    public void a(int i) {
        super.a(i);
        Message message = new Message();
        message.what = 0;
        message.arg1 = i;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void a(File file) {
        super.a(file);
        Message message = new Message();
        message.what = 1;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void a(String str) {
        super.a(str);
        Message message = new Message();
        message.what = 2;
        this.parent.fragment.handler.sendMessage(message);
    }

    @Override
    public void a(String str, String str2) {
        super.a(str, str2);
    }
}
