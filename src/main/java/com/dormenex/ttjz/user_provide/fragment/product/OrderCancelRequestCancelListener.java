/*
 * Runs when the progress dialog shown by OrderCancelCallback is cancelled. It asks the shared
 * RequestManager to cancel the requests it holds for the order-cancel address.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class OrderCancelRequestCancelListener implements DialogInterface.OnCancelListener {
    final OrderCancelCallback callback;

    OrderCancelRequestCancelListener(OrderCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/cancel.json");
    }
}
