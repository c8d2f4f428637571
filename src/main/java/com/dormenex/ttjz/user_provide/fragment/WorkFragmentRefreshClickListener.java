/*
 * Reloads workers from a refresh click by showing the recycler's loading view and then calling
 * loadWorkers with 0.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class WorkFragmentRefreshClickListener implements View.OnClickListener {
  final WorkFragment fragment;

  WorkFragmentRefreshClickListener(WorkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.mRecyclerView.showLoading();
    fragment.loadWorkers(0);
  }

}
