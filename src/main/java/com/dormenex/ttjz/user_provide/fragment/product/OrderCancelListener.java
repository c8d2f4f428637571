package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class OrderCancelListener implements DialogInterface.OnCancelListener {
	final ConfirmOrderCallback fragment;

	OrderCancelListener(ConfirmOrderCallback fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		RequestManager.getInstance().cancelRequests(
				"http://203.0.113.10:7070/member/product/order/confirm.json");
	}
}
