/*
 * Stops the evaluation submit that is in flight when its progress dialog is cancelled.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class EvaluateCancelListener implements DialogInterface.OnCancelListener {

    EvaluateCancelListener(EvaluateSubmitCallback callback) {
        this.callback = callback;
    }

    final EvaluateSubmitCallback callback;

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling matches on the URL, so this string must equal the URL of the evaluate
        // request.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/evaluate.json");
    }
}
