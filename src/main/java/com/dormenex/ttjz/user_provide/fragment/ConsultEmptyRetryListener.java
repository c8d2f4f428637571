/*
 * A tap on the refresh area shows the loading view and calls loadList(0), so the list callback
 * clears the consult rows before adding the new page.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击刷新按钮，重新加载数据
 *
 */
class ConsultEmptyRetryListener implements View.OnClickListener {
    final ConsultFragment fragment;

    ConsultEmptyRetryListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadList(0);
    }
}
