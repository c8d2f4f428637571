/*
 * Click handler that shows the loading view and reloads the user's own discussions with load type
 * 0, starting again from the first page.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class MyDiscussionRefreshClickListener implements View.OnClickListener {

    final MyDiscussionFragment fragment;

    MyDiscussionRefreshClickListener(MyDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadDiscussions(0);
    }
}
