/*
 * Holds a SubmitOrderCallback and runs when the dialog it is set on is cancelled. It asks the
 * shared RequestManager to cancel the requests it holds for the order-submit address.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class ProductBuySubmitCancelListener implements DialogInterface.OnCancelListener {
    final SubmitOrderCallback submitCallback;

    ProductBuySubmitCancelListener(SubmitOrderCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/submit.json");
    }
}
