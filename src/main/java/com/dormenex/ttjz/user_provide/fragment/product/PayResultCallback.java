/*
 * Handles the server's answer about a finished payment for PayFragment. The "success" and
 * "processing" states both show a toast, post the pay_success event on the default EventBus and
 * close the activity. Any other state only shows a failure toast and leaves the screen open. The
 * progress dialog is dismissed on finish.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.PayResultModel;

import org.simple.eventbus.EventBus;

class PayResultCallback extends NewModelCallback<PayResultModel> {
	final PayFragment fragment;

	PayResultCallback(PayFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onStart() {
	}
	@Override
	protected void onSuccess(PayResultModel payResultModel) {
		if(payResultModel.getState().equals("success")){
			ToastUtil.show(fragment.context,"交易成功");
			EventBus.getDefault().post("pay_success","pay_success");
            fragment.activity.finish();
		}
		else if(payResultModel.getState().equals("processing"))
		{
			ToastUtil.show(fragment.context,"交易确定中,请耐心等待。");
			EventBus.getDefault().post("pay_success","pay_success");
            fragment.activity.finish();
		}
		else
		ToastUtil.show(fragment.context,"交易失败,请重试。");


	}
	@Override
	protected void onFinish() {
		AlertDialogUtil.dismissProgressDialog();
	}
}
