/*
 * Turns each swipe-to-refresh gesture on the acceptance list into a new call of the fragment's
 * list load.
 */
package com.dormenex.ttjz.user_provide.fragment;

class AcceptanceListRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
  final AcceptanceListFragmet fragment;

  AcceptanceListRefreshListener(AcceptanceListFragmet fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.loadAcceptanceList();
  }
}
