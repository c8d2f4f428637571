/*
 * Runs the order-confirm request from the order detail screen. A progress dialog shows while it
 * runs, and cancelling the dialog aborts the request. On success, a "confirm_order" event tagged
 * "confirm_order" is posted on the default EventBus for subscribers of that tag, and onFinish
 * closes the dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class OrderConfirmCallback extends NewModelCallback<BaseNewModel> {
    final OrderDetailFragment fragment;


    OrderConfirmCallback(OrderDetailFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交", new OrderConfirmCancelListener(this));
    }

    @Override
    protected void onSuccess(BaseNewModel model) {
        EventBus.getDefault().post("confirm_order", "confirm_order");
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
