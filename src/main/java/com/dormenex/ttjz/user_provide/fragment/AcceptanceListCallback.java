/*
 * Loads the acceptance list into its fragment. The swipe-refresh spinner runs from onStart to
 * onFinish, and the result picks a display state: 3 for an empty result, 4 after notifying the
 * adapter, and 2 on error.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.AcceptanceModel;

class AcceptanceListCallback extends ModelCallback<AcceptanceModel> {
  final AcceptanceListFragmet fragment;

  AcceptanceListCallback(AcceptanceListFragmet fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    fragment.mRefreshView.setRefreshing(true);
  }

  @Override protected void onFinish() {
    fragment.mRefreshView.setRefreshing(false);
  }

  @Override protected void onSuccess(AcceptanceModel response) {
    // The list is replaced rather than appended, so each load shows only the latest results.
    fragment.acceptances.clear();
    fragment.acceptances.addAll(response.getData().getResults());
    if (response.getData().getResults().size() == 0) {
      fragment.showState(3);
    } else {
      fragment.adapter.notifyDataSetChanged();
      fragment.showState(4);
    }
  }

  @Override protected void onError(String message) {
    super.onError(message);
    fragment.showState(2);
  }
}
