/*
 * Runs one Alipay payment on a worker thread and hands the raw SDK result back to the fragment's
 * handler, which reads it on the handler's thread.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.net.URLDecoder;

class AlipayPayRunnable implements Runnable {
	final PayFragment fragment;
	final String payInfo;

	AlipayPayRunnable(PayFragment fragment, String payInfo) {
		this.fragment = fragment;
		this.payInfo = payInfo;
	}

	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(fragment.activity);
		// 调用支付接口，获取支付结果
		String content=URLDecoder.decode(payInfo);
		String result = alipay.pay(content);

		Message msg = new Message();
		// PayResultHandler only acts on a message whose what is 1.
		msg.what = 1;
		msg.obj = result;
		fragment.handler.sendMessage(msg);
	}
}
