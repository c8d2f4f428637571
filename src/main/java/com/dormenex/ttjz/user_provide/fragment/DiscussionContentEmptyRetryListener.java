/*
 * A tap on the empty view's refresh area puts the list into its loading state and calls
 * loadDiscussion on the fragment to fetch the discussion again.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * 点击刷新按钮，重新加载数据
 *
 */
class DiscussionContentEmptyRetryListener implements View.OnClickListener {
    final DiscussionContentFragment fragment;

    DiscussionContentEmptyRetryListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecyclerView.showLoading();
        fragment.loadDiscussion();
    }
}
