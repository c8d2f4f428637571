/*
 * Callback for the request that pays an existing order from the order info screen: it shows a
 * cancelable progress dialog while the request runs, opens PayFragment with the returned
 * SubmitOrderModel on success, and closes the dialog when the request finishes.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.SubmitOrderModel;

class PayOrderCallback extends NewModelCallback<SubmitOrderModel> {
	final OrderInfoFragment fragment;

	PayOrderCallback(OrderInfoFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onStart() {
		AlertDialogUtil.showProgressDialog(fragment.context, "正在提交...",
				new PayCancelListener(this));
	}
	@Override
	protected void onSuccess(SubmitOrderModel submitOrderModel) {
		ParamMap map=new ParamMap();
		map.put("order_pay_key",submitOrderModel);
		PayFragment.start(fragment.activity,map);
	}
	@Override
	protected void onFinish() {
		AlertDialogUtil.dismissProgressDialog();
	}
}
