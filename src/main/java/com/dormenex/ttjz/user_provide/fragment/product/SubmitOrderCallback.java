/*
 * Callback for submitting a new order from ProductBuyFragment. While the request runs, a progress
 * dialog is shown whose cancel is handled by ProductBuySubmitCancelListener. Success opens
 * PayFragment with the returned SubmitOrderModel, and finish dismisses the dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.SubmitOrderModel;

class SubmitOrderCallback extends NewModelCallback<SubmitOrderModel> {
    final ProductBuyFragment fragment;

    SubmitOrderCallback(ProductBuyFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交...", new ProductBuySubmitCancelListener(this));
    }

    @Override
    protected void onSuccess(SubmitOrderModel model) {
        ParamMap map = new ParamMap();
        // This is the same key and value type that PayOrderCallback passes to PayFragment.start.
        map.put("order_pay_key", model);
        PayFragment.start(fragment.activity, map);
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
