/*
 * Handles the reply to the upgrade check for MainActivity. When the response code is "0" it passes
 * the upgrade data to showUpgradeDialog, and any other code does nothing here.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.UpgradeModel;

class UpgradeCheckCallback extends ModelCallback<UpgradeModel> {
    final MainActivity activity;

    UpgradeCheckCallback(MainActivity mainActivity, Context context) {
        super(context);
        this.activity = mainActivity;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(UpgradeModel response) {
        // The code is compared as text, so only the exact string "0" opens the dialog.
        if (response.getCode().equals("0")) {
            this.activity.showUpgradeDialog(response.getData());
        }
    }

    @Override
    protected void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    protected void onFinish() {
    }
}
