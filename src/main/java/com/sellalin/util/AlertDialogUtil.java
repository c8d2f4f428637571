package com.sellalin.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class AlertDialogUtil {

    /**
     * The one progress dialog; showing another replaces it.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows a cancelable progress dialog with the message; cancelling it calls the listener.
     */
    public static void showProgressDialog(Context context, String msg, DialogInterface.OnCancelListener listener) {
        // Dismissing the earlier dialog first keeps at most one showing, and only the latest one
        // is tracked.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        // Back cancels the dialog and calls the listener, but a tap outside does not.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(listener);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            // isShowing skips dismiss for a dialog already closed by back. The reference is
            // cleared in both cases.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * A message dialog; an empty negative text leaves the dialog without that button, and then
     * it can only be left through the positive one.
     */
    public static void showDialog(Context context, String title, String msg, String positiveText,
                                  DialogInterface.OnClickListener positive, String negativeText,
                                  DialogInterface.OnClickListener negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positive);
        if (StringUtils.isEmpty(negativeText)) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(negativeText, negative);
        }
        builder.show();
    }

    public static void showItemsDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        // Tapping an item calls the listener with its index and closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }
}
