/*
 * Callback for the refund application request from OrderRefundApplyFragment: a cancelable progress
 * dialog is shown while the request runs, success posts the refundapply_order event on the default
 * EventBus and closes the activity, and the dialog is dismissed on finish.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class RefundApplyCallback extends NewModelCallback<BaseNewModel> {
	final OrderRefundApplyFragment fragment;

	RefundApplyCallback(OrderRefundApplyFragment fragment,
			Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onStart() {
		AlertDialogUtil.showProgressDialog(fragment.context, "正在提交",
				new RefundApplyCancelListener(this));
	}

	@Override
	protected void onSuccess(BaseNewModel model) {
		EventBus.getDefault().post("refundapply_order","refundapply_order");
		fragment.activity.finish();
	}

	@Override
	protected void onFinish() {
		AlertDialogUtil.dismissProgressDialog();
	}
}
