/*
 * Cancel handler for the progress dialog that PayOrderCallback shows: cancelling the dialog asks
 * RequestManager to cancel requests to the order pay endpoint.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class PayCancelListener implements DialogInterface.OnCancelListener {
	final PayOrderCallback callback;

	PayCancelListener(PayOrderCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		RequestManager.getInstance().cancelRequests(
				"http://203.0.113.10:7070/member/product/order/pay.json");
	}
}
