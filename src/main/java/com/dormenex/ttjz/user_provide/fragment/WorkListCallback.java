/*
 * Follows the same paging flow as the discussion list: pageNumber advances on each non-null page,
 * the page is added, and the adapter's visible and hasMore flags are set from the held count. Each
 * view update is guarded by a null check on mRecyclerView, so a response arriving without the view
 * still updates workers, pageNumber and the adapter.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.WorkerModel;

/**
 * Pages the worker list into the fragment; load type 0 replaces the list, any other appends.
 */
class WorkListCallback extends ModelCallback<WorkerModel> {
  final int loadType;
  final WorkFragment fragment;

  WorkListCallback(WorkFragment fragment, Context context, int loadType) {
    super(context);
    this.fragment = fragment;
    this.loadType = loadType;
  }

  @Override protected void onStart() {
    if (fragment.workers.size() == 0) {
      fragment.mRecyclerView.showLoading();
    }
  }

  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(WorkerModel response) {
    // A null results list only shows the empty view and leaves pageNumber and workers as they
    // were.
    if (response.getData().getResults() != null) {
      if (loadType == 0) {
        fragment.workers.clear();
        fragment.adapter.clearData();
      }

      // Counts the page even when it is empty, so the next load asks for the following page.
      fragment.pageNumber++;
      fragment.workers.addAll(response.getData().getResults());
      // The data and the page counter are updated before this check, so they advance even when no
      // view is present.
      if (fragment.mRecyclerView != null) {
        if (fragment.workers.size() == 0) {
          fragment.mRecyclerView.showEmpty();
        } else {
          fragment.mRecyclerView.showRecycler();
        }

        // Uses the count of all held workers: 4 held hides the flag; 12 held of 30 total sets
        // hasMore true; 30 of 30 sets it false.
        if (fragment.workers.size() < 5) {
          fragment.adapter.setVisible(false);
        } else {
          fragment.adapter.setVisible(true);
          if (fragment.workers.size() >= response.getData().getTotalCount()) {
            fragment.adapter.setHasMore(false);
          } else {
            fragment.adapter.setHasMore(true);
          }
        }
      }

      // Only the new page goes to the adapter, while workers holds every page so far.
      fragment.adapter.addData(response.getData().getResults());
    } else {
      if (fragment.mRecyclerView != null) fragment.mRecyclerView.showEmpty();
    }
  }

  @Override protected void onError(String message) {
    super.onError(message);
    if (fragment.mRecyclerView != null) fragment.mRecyclerView.showError();
  }
}
