package com.sellalin.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogUtil {

    /**
     * The one progress dialog; showing another replaces it.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows a cancelable progress dialog with the message; cancelling it calls the listener.
     */
    public static void showProgressDialog(Context context, String msg, DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(listener);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
