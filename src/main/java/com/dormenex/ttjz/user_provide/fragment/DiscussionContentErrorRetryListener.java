/*
 * A tap on the error view's retry area shows the loading state and calls loadDiscussion on the
 * fragment, repeating the request that failed.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击重试按钮，重新加载数据
 *
 */
class DiscussionContentErrorRetryListener implements View.OnClickListener {
    final DiscussionContentFragment fragment;

    DiscussionContentErrorRetryListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadDiscussion();
    }
}
