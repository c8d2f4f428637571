/*
 * Shows a progress dialog whose cancellation cancels all queued requests with the given tag, and
 * dismisses that dialog.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;

public class LoadingDialogHelper {
    
    public static void showLoading(Context context, String message, String tag) {
        AlertDialogUtil.showProgressDialog(context, message, new RequestCancelListener(tag));
    }
    
    public static void dismissLoading() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
