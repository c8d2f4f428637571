package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.support.v4.widget.bm;

/**
 * Pull-to-refresh hook that reloads the decoration list.
 */
class DecorationListRefreshListener implements bm {
    final DecorationListFragment decorationListFragment;

    DecorationListRefreshListener(DecorationListFragment fragment) {
        this.decorationListFragment = fragment;
    }

    @Override
    public void b_() {
        this.decorationListFragment.loadDecorations();
    }
}
