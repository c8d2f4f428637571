package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alertdialogpro.b_2;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;

class ApkDownloadListener implements DialogInterface.OnClickListener {
    final SettingFragment fragment;
    final String url;

    ApkDownloadListener(SettingFragment settingFragment, String str) {
        this.fragment = settingFragment;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        b_2 builder = new b_2(this.fragment.context);
        builder.a("下载中...");
        View inflate = LayoutInflater.from(this.fragment.activity).inflate(R.layout.item_download_progress, null);
        this.fragment.titleView = (TextView) inflate.findViewById(R.id.tv_progress);
        this.fragment.progressBar = (ProgressBar) inflate.findViewById(R.id.pb_progress);
        this.fragment.actionButton = (Button) inflate.findViewById(R.id.btn_down);
        this.fragment.actionButton.setOnClickListener(new DownloadDialogButtonListener(this, builder));
        builder.b(inflate);
        builder.a(false);
        builder.b();
        // Download the APK; progress is reported through the fragment's handler
        a.a.a.a.b_2.a(this.fragment.activity).a(this.url, BaseApplication.getInstance().getProviderName() + "/apk", new ApkDownloadCallback(this));
    }
}
