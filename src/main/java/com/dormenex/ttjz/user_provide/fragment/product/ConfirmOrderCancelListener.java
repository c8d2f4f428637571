/*
 * Cancel handler for a dialog tied to the order confirm request: when that dialog is cancelled, it
 * asks RequestManager to cancel requests to the confirm endpoint.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class ConfirmOrderCancelListener implements DialogInterface.OnCancelListener {
	final ConfirmOrderCallback callback;

	ConfirmOrderCancelListener(ConfirmOrderCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		RequestManager.getInstance().cancelRequests(
				"http://203.0.113.10:7070/member/product/order/confirm.json");
	}
}
