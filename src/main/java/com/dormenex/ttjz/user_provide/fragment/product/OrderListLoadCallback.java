/*
 * Applies a page of orders to OrderInfoFragment. On success it clears this list's refresh flag,
 * stores the page number, and either replaces or appends the orders. It then switches the recycler
 * between the list and the empty view. The full-screen loading and error views appear only while
 * the fragment holds no orders, so a failed later page leaves the current list on screen.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.OrderListModel;

class OrderListLoadCallback extends NewModelCallback<OrderListModel> {

    OrderListLoadCallback(OrderInfoFragment fragment, Context context, int refreshMode) {
        super(context);
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    final OrderInfoFragment fragment;
    final int refreshMode;

    @Override
    protected void onStart() {
        if (fragment.orders.size() == 0)
            fragment.mRecyclerView.showLoading();
    }

    @Override
    protected void onSuccess(OrderListModel model) {
        // Clears only the flag of the list just loaded. The mapping is the same one
        // ConfirmOrderCallback uses when it leaves that flag false.
        if (StringUtils.isEmpty(fragment.orderState)) {
            MyOrderFragment.needRefreshAll = false;
        } else if ("delivery".equals(fragment.orderState)) {
            MyOrderFragment.needRefreshWaiting = false;
        } else if ("confirm".equals(fragment.orderState)) {
            MyOrderFragment.needRefreshDelivery = false;
        }
        fragment.currentPage = model.getPage();
        // mode 0 replaces the list instead of appending to it
        if (refreshMode == 0) {
            fragment.orders.clear();
        }
        // A null or empty order list from the server adds nothing. With refreshMode 0 this leaves
        // the list empty, and the empty view is shown.
        if (model.getOrders() != null && model.getOrders().size() > 0) {
            fragment.orders.addAll(model.getOrders());
        }
        if (fragment.orders.size() > 0) {
            // For example, page 3 of 3 turns off loading more pages, while page 2 of 3 keeps it
            // on.
            if (model.getPage() >= model.getTotalPages()) {
                fragment.adapter.setHasMore(false);
            } else {
                fragment.adapter.setHasMore(true);
            }
            // The adapter is refilled from the whole accumulated list, not just the new page, so
            // it always mirrors fragment.orders.
            fragment.adapter.clearData();
            fragment.adapter.addData(fragment.orders);
            fragment.mRecyclerView.showRecycler();
        } else {
            fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        if (fragment.orders.size() == 0)
            fragment.mRecyclerView.showError();
    }

    /**
     * This request shows no progress dialog, so there is nothing to dismiss here.
     */
    @Override
    protected void onFinish() {

    }
    @Override
    protected void onError(String error) {
        super.onError(error);
        if (fragment.orders.size() == 0)
            fragment.mRecyclerView.showError();
    }
}
