/*
 * Runs when the progress dialog shown by OrderConfirmCallback is cancelled. It asks the shared
 * RequestManager to cancel the requests it holds for the order-confirm address.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class OrderConfirmCancelListener implements DialogInterface.OnCancelListener {
    final OrderConfirmCallback callback;

    OrderConfirmCancelListener(OrderConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/confirm.json");
    }
}
