/*
 * Sits on the error view. A tap shows loading and calls loadList(0), the same full reload the
 * empty-view listener makes, so a failed load is retried from scratch.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击重试按钮，重新加载数据
 *
 */
class ConsultErrorRetryListener implements View.OnClickListener {
    final ConsultFragment fragment;

    ConsultErrorRetryListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadList(0);
    }
}
