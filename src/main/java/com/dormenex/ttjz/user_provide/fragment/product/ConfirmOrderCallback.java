/*
 * Runs the confirm-receipt request. It shows a cancellable progress dialog at start and dismisses
 * it at finish. On success it marks which MyOrderFragment lists need reloading, then posts a
 * "confirm_order" event.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class ConfirmOrderCallback extends NewModelCallback<BaseNewModel> {

    ConfirmOrderCallback(OrderInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final OrderInfoFragment fragment;

    @Override
    protected void onStart() {
        // The dialog can be cancelled through ConfirmOrderCancelListener.
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交", new ConfirmOrderCancelListener(this));
    }

    @Override
    protected void onSuccess(BaseNewModel model) {
        // Each branch clears the flag for the list now shown and sets the other two. The empty
        // orderState clears needRefreshAll, "delivery" clears needRefreshWaiting, and "confirm"
        // clears needRefreshDelivery. OrderListLoadCallback uses the same mapping. Any other
        // orderState leaves all three flags as they were.
        if (StringUtils.isEmpty(fragment.orderState)) {
            MyOrderFragment.needRefreshAll = false;
            MyOrderFragment.needRefreshWaiting = true;
            MyOrderFragment.needRefreshDelivery = true;
        } else if ("delivery".equals(fragment.orderState)) {
            MyOrderFragment.needRefreshAll = true;
            MyOrderFragment.needRefreshWaiting = false;
            MyOrderFragment.needRefreshDelivery = true;
        } else if ("confirm".equals(fragment.orderState)) {
            MyOrderFragment.needRefreshAll = true;
            MyOrderFragment.needRefreshWaiting = true;
            MyOrderFragment.needRefreshDelivery = false;
        }
        // The flags are set before the event is posted, so any receiver that reads them sees the
        // new values.
        EventBus.getDefault().post("confirm_order", "confirm_order");
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
