/*
 * Click handler that shows the loading view and reloads the discussion list with load type 0, so a
 * successful response clears the earlier pages.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class DiscussionRefreshClickListener implements View.OnClickListener {

    final DiscussionFragment fragment;

    DiscussionRefreshClickListener(DiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadPage(0);
    }
}
