/*
 * Each page that arrives increments pageNumber, is added to discussions and picks the empty or
 * list view. Then it sets the adapter's visible and hasMore flags. Loading is shown only while
 * nothing is held, and an error switches to the error view.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.DiscussionModel;

/**
 * Fills the fragment's discussion list one page at a time; load type 0 replaces the list, any
 * other appends.
 */
class MyDiscussionListCallback extends ModelCallback<DiscussionModel> {
  final int loadType;
  final MyDiscussionFragment fragment;

  MyDiscussionListCallback(MyDiscussionFragment fragment, Context context, int loadType) {
    super(context);
    this.fragment = fragment;
    this.loadType = loadType;
  }

  @Override protected void onStart() {
    if (fragment.discussions.size() == 0) {
      fragment.mRecyclerView.showLoading();
    }
  }

  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(DiscussionModel response) {
    // A null results list shows the empty view without touching pageNumber or the held items.
    if (response.getData().getResults() != null) {
      if (loadType == 0) {
        fragment.discussions.clear();
        fragment.adapter.clearData();
      }

      // Incremented for every non-null page, including a type 0 reload, which happens after the
      // clear.
      fragment.pageNumber++;
      fragment.discussions.addAll(response.getData().getResults());
      if (fragment.discussions.size() == 0) {
        fragment.mRecyclerView.showEmpty();
      } else {
        fragment.mRecyclerView.showRecycler();
      }

      // Uses the total held count, not the page size: with 3 held the flag is hidden; with 8 held
      // of 8 total hasMore is false; with 8 held of 20 it is true.
      if (fragment.discussions.size() < 5) {
        fragment.adapter.setVisible(false);
      } else {
        fragment.adapter.setVisible(true);
        if (fragment.discussions.size() >= response.getData().getTotalCount()) {
          fragment.adapter.setHasMore(false);
        } else {
          fragment.adapter.setHasMore(true);
        }
      }

      // The adapter receives only the new page, while discussions holds every page; both are
      // cleared together on a type 0 load, so they stay in step.
      fragment.adapter.addData(response.getData().getResults());
    } else {
      fragment.mRecyclerView.showEmpty();
    }
  }

  @Override protected void onError(String message) {
    super.onError(message);
    fragment.mRecyclerView.showError();
  }
}
