/*
 * Page loader for the discussion list. Each response that has a results list appends those results
 * to the fragment's list and to its adapter, advances the page counter, and sets the view's empty,
 * content, footer and more-data states. A fresh load first clears both the list and the adapter,
 * which keeps the two in step.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.DiscussionModel;

/**
 * Handles one page of the discussion list; load type 0 means a fresh load that replaces the old
 * data.
 */
class DiscussionListCallback extends ModelCallback<DiscussionModel> {

    final DiscussionFragment fragment;
    final int loadType;

    DiscussionListCallback(DiscussionFragment fragment, Context context, int loadType) {
        super(context);
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    protected void onStart() {
        // The loading view appears only while nothing is shown yet, so fetching a further page
        // keeps the existing items visible.
        if (fragment.discussions.size() == 0) {
            fragment.mRecyclerView.showLoading();
        }
    }

    @Override
    protected void onSuccess(DiscussionModel data) {
        if (data.getData().getResults() != null) {
            if (loadType == 0) {
                fragment.discussions.clear();
                fragment.discussionAdapter.clearData();
            }
            // The counter advances on every response that has a results list, even an empty one.
            fragment.pageNumber++;
            fragment.discussions.addAll(data.getData().getResults());
            if (fragment.mRecyclerView != null) {
                if (fragment.discussions.size() == 0) {
                    fragment.mRecyclerView.showEmpty();
                } else {
                    fragment.mRecyclerView.showRecycler();
                }
                // Fewer than five items hides the adapter's footer. Otherwise the more-data flag
                // compares the loaded count with the total: 20 of 35 leaves more to load, while 35
                // of 35 does not.
                if (fragment.discussions.size() < 5) {
                    fragment.discussionAdapter.setVisible(false);
                } else {
                    fragment.discussionAdapter.setVisible(true);
                    if (fragment.discussions.size() >= data.getData().getTotalCount()) {
                        fragment.discussionAdapter.setHasMore(false);
                    } else {
                        fragment.discussionAdapter.setHasMore(true);
                    }
                }
            }
            fragment.discussionAdapter.addData(data.getData().getResults());
        } else if (fragment.mRecyclerView != null) {
            fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        if (fragment.mRecyclerView != null) {
            fragment.mRecyclerView.showError();
        }
    }
}
