/*
 * Handles a tap on the retry area. It switches the fragment's list to its loading view, then asks
 * the fragment to fetch the acceptance info again.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击重试按钮，重新加载数据
 *
 */
class AcceptanceRetryListener implements View.OnClickListener {
    final AcceptanceContentFragmet fragment;

    AcceptanceRetryListener(AcceptanceContentFragmet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadAcceptanceInfo();
    }
}
