/*
 * Retry handler that shows the loading view and requests the user's own discussions again with
 * load type 0, starting from the first page.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class MyDiscussionRetryClickListener implements View.OnClickListener {

    final MyDiscussionFragment fragment;

    MyDiscussionRetryClickListener(MyDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadDiscussions(0);
    }
}
