/*
 * Runs when the buy progress dialog is cancelled, for example with the back key. It tells
 * RequestManager to cancel the requests it tracks under the buy endpoint's URL, so this string has
 * to stay the same as the one the buy request uses.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class ProductBuyCancelListener
        implements DialogInterface.OnCancelListener {
    final ProductBuyCallback callback;

    ProductBuyCancelListener(ProductBuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy.json");
    }
}
