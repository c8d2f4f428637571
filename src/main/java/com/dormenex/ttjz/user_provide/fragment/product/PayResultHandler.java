/*
 * Receives the Alipay SDK result posted by AlipayPayRunnable, parses it with PayResult, and passes
 * the result text and status code to PayFragment.reportPayResult; messages whose what is not 1 are
 * ignored.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Handler;
import android.os.Message;

import com.dormenex.ttjz.user_provide.http.entity.PayResult;

class PayResultHandler extends Handler {
	final PayFragment fragment;

	PayResultHandler(PayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				PayResult payResult = new PayResult((String) msg.obj);
				String resultInfo = payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				fragment.reportPayResult(resultInfo, resultStatus);
				break;
		}
	}
}
