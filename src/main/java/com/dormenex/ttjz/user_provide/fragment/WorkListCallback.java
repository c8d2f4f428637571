package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.WorkerModel;

/**
 * Pages the worker list into the fragment; page 0 replaces the list, later pages append.
 */
class WorkListCallback extends ModelCallback<WorkerModel> {
  final int page;
  final WorkFragment fragment;

  WorkListCallback(WorkFragment fragment, Context context, int page) {
    super(context);
    this.fragment = fragment;
    this.page = page;
  }

  @Override protected void onStart() {
    if (fragment.workers.size() == 0) {
      fragment.mRecyclerView.c();
    }
  }

  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(WorkerModel response) {
    if (response.getData().getResults() != null) {
      // A first-page result clears old rows so a reload does not duplicate workers.
      if (page == 0) {
        fragment.workers.clear();
        fragment.adapter.d();
      }

      fragment.pageNumber++;
      fragment.workers.addAll(response.getData().getResults());
      // The view may already be gone when the reply arrives, so every view update is guarded; the
      // data list and adapter are still updated.
      if (fragment.mRecyclerView != null) {
        if (fragment.workers.size() == 0) {
          fragment.mRecyclerView.a();
        } else {
          fragment.mRecyclerView.d();
        }

        // Under 5 rows there is no load-more footer; otherwise paging ends once the rows reach the
        // server total.
        if (fragment.workers.size() < 5) {
          fragment.adapter.a(false);
        } else {
          fragment.adapter.a(true);
          if (fragment.workers.size() >= response.getData().getTotalCount()) {
            fragment.adapter.b(false);
          } else {
            fragment.adapter.b(true);
          }
        }
      }

      fragment.adapter.a(response.getData().getResults());
    } else {
      // A null result list shows the empty state rather than an error.
      if (fragment.mRecyclerView != null) fragment.mRecyclerView.a();
    }
  }

  @Override protected void onError(String message) {
    super.onError(message);
    if (fragment.mRecyclerView != null) fragment.mRecyclerView.b();
  }
}
