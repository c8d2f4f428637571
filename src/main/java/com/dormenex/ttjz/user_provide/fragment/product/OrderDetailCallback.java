/*
 * Fills the order detail screen from one order and sets up its two action buttons according to the
 * order's state. The same state string goes to the left and right button listeners, which decide
 * what a tap does, so the labels set here must stay in step with their branches. onFinish is
 * empty, so the loading view is hidden only in onSuccess, onMessage and onError.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;

import com.dormenex.ttjz.user_provide.adapter.OrderDetailAdapter;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;
import com.dormenex.ttjz.user_provide.http.model.map.OrderDetailModel;

class OrderDetailCallback extends NewModelCallback<OrderDetailModel> {
    final OrderDetailFragment fragment;

    OrderDetailCallback(OrderDetailFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(OrderDetailModel model) {
        OrderDetail order = model.getOrders();
        fragment.mTvName.setText(order.getLinkman());
        fragment.mTvPhone.setText(order.getPhone());
        // The four address parts are joined with no separator between them.
        fragment.mTvAddress.setText(order.getProvinceName() + order.getCityName() + order.getCountyName() + order.getLocation());
        fragment.mTvCode.setText(order.getCode());
        fragment.mTvState.setText(order.getStateName());
        fragment.mTvQuantity.setText(order.getQuantity());
        fragment.mTvAmount.setText("¥" + order.getAmount());

        fragment.mLvOrder.setAdapter(new OrderDetailAdapter(fragment.context, order));

        // state.equals throws if the order has no state, which stops the method before the
        // listeners are set and before the loading view is hidden.
        String state = order.getState();
        if (state.equals("waiting")) {
            fragment.mLlBtn.setVisibility(VISIBLE);
            fragment.mBtnLeft.setVisibility(VISIBLE);
            fragment.mBtnRight.setVisibility(VISIBLE);
            fragment.mBtnLeft.setText("取消订单");
            fragment.mBtnRight.setText("立即付款");
        } else if (state.equals("pay")) {
            fragment.mLlBtn.setVisibility(VISIBLE);
            fragment.mBtnRight.setVisibility(GONE);
            fragment.mBtnLeft.setVisibility(VISIBLE);
            fragment.mBtnLeft.setText("申请退款");
        } else if (state.equals("delivery")) {
            fragment.mLlBtn.setVisibility(VISIBLE);
            fragment.mBtnRight.setText("确认收货");
            fragment.mBtnRight.setVisibility(VISIBLE);
            fragment.mBtnLeft.setVisibility(GONE);
        } else if (state.equals("cancel") || state.equals("refund") ||
                state.equals("close") || state.equals("refunding")
                || state.equals("confirm")) {
            fragment.mLlBtn.setVisibility(GONE);
        }

        // Listeners are set for every state, even when their buttons are hidden. They capture the
        // state at load time, so a new state takes effect only after the detail is loaded again.
        fragment.mBtnLeft.setOnClickListener(new OrderDetailLeftButtonListener(this, state, order));
        fragment.mBtnRight.setOnClickListener(new OrderDetailRightButtonListener(this, state, order));

        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(GONE);
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(VISIBLE);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(VISIBLE);
    }
}
