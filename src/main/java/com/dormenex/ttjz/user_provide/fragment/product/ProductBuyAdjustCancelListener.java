/*
 * Runs when the progress dialog shown by AdjustQuantityCallback is cancelled. It asks the shared
 * RequestManager to cancel the requests it holds for the quantity-adjust address.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class ProductBuyAdjustCancelListener implements DialogInterface.OnCancelListener {
    final AdjustQuantityCallback adjustCallback;

    ProductBuyAdjustCancelListener(AdjustQuantityCallback adjustCallback) {
        this.adjustCallback = adjustCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy/adjust.json");
    }
}
