/*
 * A tap on the refresh area shows the loading view and calls loadList(0), which makes the list
 * callback replace the business rows rather than append to them.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击刷新按钮，重新加载数据
 *
 */
class BusinessEmptyRetryListener implements View.OnClickListener {
    final BusinessFragment fragment;

    BusinessEmptyRetryListener(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadList(0);
    }
}
