/*
 * On a reload click, shows the loading view and calls loadOrders(0). It does the same as
 * OrderInfoRetryClickListener.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

class OrderInfoReloadClickListener implements View.OnClickListener {

    OrderInfoReloadClickListener(OrderInfoFragment fragment) {
        this.fragment = fragment;
    }

    final OrderInfoFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadOrders(0);
    }
}
