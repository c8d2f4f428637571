package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Starts a fresh load of the decoration list through the fragment whenever the user pulls the list
 * down to refresh.
 */
class DecorationListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DecorationListFragment decorationListFragment;

    DecorationListRefreshListener(DecorationListFragment fragment) {
        this.decorationListFragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.decorationListFragment.loadDecorations();
    }
}
