package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

/**
 * Cancels every in-flight request to the order pay endpoint when the submit dialog is dismissed.
 */
class OrderPayCancelListener implements DialogInterface.OnCancelListener {

    /**
     * onCancel reads nothing from the callback. It also cancels a pay request started from the
     * order list, which uses the same URL.
     */
    OrderPayCancelListener(OrderPayCallback callback) {
        this.callback = callback;
    }

    final OrderPayCallback callback;

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancellation matches on the request URL, so this string must equal the one the pay request
        // uses.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/pay.json");
    }
}
