/*
 * Runs the cancel-order request through its stages. At start it shows a progress dialog, and
 * cancelling that dialog drops the pending request through CancelOrderCancelListener. On success
 * it posts a "cancel_order" event on the EventBus, and at finish it dismisses the dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class CancelOrderCallback extends NewModelCallback<BaseNewModel> {

    CancelOrderCallback(OrderInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final OrderInfoFragment fragment;

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交", new CancelOrderCancelListener(this));
    }

    @Override
    protected void onSuccess(BaseNewModel model) {
        EventBus.getDefault().post("cancel_order", "cancel_order");
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
