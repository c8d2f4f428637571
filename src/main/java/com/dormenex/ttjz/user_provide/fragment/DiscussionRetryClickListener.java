/*
 * Retry handler that shows the loading view and requests the discussion list with load type 0, so
 * a successful response replaces the earlier data.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class DiscussionRetryClickListener implements View.OnClickListener {

    final DiscussionFragment fragment;

    DiscussionRetryClickListener(DiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadPage(0);
    }
}
