/*
 * Handles the request that prepares an Alipay payment: a cancelable progress dialog is shown while
 * it runs, and on success the returned Alipay content goes to the fragment's payWithAlipay.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.AlipayPrepareModel;

class AlipayPrepareCallback extends NewModelCallback<AlipayPrepareModel> {
	final PayFragment fragment;

	AlipayPrepareCallback(PayFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onStart() {
		AlertDialogUtil.showProgressDialog(fragment.context, "正在请求...",
				new AlipayPrepareCancelListener(this));
	}
	@Override
	protected void onSuccess(AlipayPrepareModel model) {
		fragment.payWithAlipay(model.getAlipayContent());
	}
	@Override
	protected void onFinish() {
	}
    /**
     * The progress dialog is dismissed here, after the base class has handled the message;
     * onFinish leaves the dialog alone.
     */
    @Override
    protected void onMessage(String msg) {
        super.onMessage(msg);
        AlertDialogUtil.dismissProgressDialog();
    }
}
