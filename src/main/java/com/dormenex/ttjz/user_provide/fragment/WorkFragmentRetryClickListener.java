/*
 * Retries the worker list after an error with the same steps as the refresh click: loading view
 * first, then loadWorkers with 0.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class WorkFragmentRetryClickListener implements View.OnClickListener {
  final WorkFragment fragment;

  WorkFragmentRetryClickListener(WorkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.mRecyclerView.showLoading();
    fragment.loadWorkers(0);
  }

}
