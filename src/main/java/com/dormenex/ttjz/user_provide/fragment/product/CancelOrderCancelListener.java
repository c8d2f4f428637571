/*
 * Stops the cancel-order request that is in flight when the user dismisses its progress dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class CancelOrderCancelListener implements DialogInterface.OnCancelListener {

    CancelOrderCancelListener(CancelOrderCallback callback) {
        this.callback = callback;
    }

    final CancelOrderCallback callback;

    @Override
    public void onCancel(DialogInterface dialog) {
        // Requests are cancelled by URL, so this string must match the URL that the cancel request
        // is sent to.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/cancel.json");
    }
}
