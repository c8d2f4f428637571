/*
 * Runs when the progress dialog shown by BuyCallback is cancelled. It asks the shared
 * RequestManager to cancel its requests for the buy address.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class ProductBuyCancelListener implements DialogInterface.OnCancelListener {
    final BuyCallback callback;

    ProductBuyCancelListener(BuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy.json");
    }
}
