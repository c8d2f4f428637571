package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.SubmitOrderModel;

/**
 * Sends the pay request of an order from the detail screen and, on success, opens the payment
 * screen with the returned model.
 */
class OrderPayCallback extends NewModelCallback<SubmitOrderModel> {

    /**
     * The context goes to NewModelCallback; the dialog itself is built on fragment.context.
     */
    OrderPayCallback(OrderDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final OrderDetailFragment fragment;

    @Override
    protected void onStart() {
        // The progress dialog is cancelable; cancelling it aborts the pending pay request through
        // the listener.
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交...", new OrderPayCancelListener(this));
    }

    @Override
    protected void onSuccess(SubmitOrderModel model) {
        ParamMap paramMap = new ParamMap();
        // PayFragment reads the model back under the "order_pay_key" entry.
        paramMap.put("order_pay_key", model);
        // PayOrderCallback puts its model under the same key, so the detail screen and the order
        // list open PayFragment alike.
        PayFragment.start(fragment.activity, paramMap);
    }

    @Override
    protected void onFinish() {
        // Runs after success or failure, so the dialog never stays open.
        AlertDialogUtil.dismissProgressDialog();
    }
}
