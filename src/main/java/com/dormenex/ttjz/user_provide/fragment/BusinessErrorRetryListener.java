/*
 * Retries the business list from its error view by switching to the loading view and then calling
 * loadList with 0.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class BusinessErrorRetryListener implements View.OnClickListener {
  final BusinessFragment fragment;

  BusinessErrorRetryListener(BusinessFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.mRecyclerView.showLoading();
    fragment.loadList(0);
  }
}
