/*
 * Loads the user's decoration list into the fragment. The swipe-refresh spinner runs from onStart
 * to onFinish, the list is replaced and the adapter told, and an empty reply opens the publish
 * dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.DecorateListModel;

class DecorationListCallback extends ModelCallback<DecorateListModel> {
    final DecorationListFragment decorationListFragment;

    DecorationListCallback(DecorationListFragment fragment, Context context) {
        super(context);
        this.decorationListFragment = fragment;
    }

    @Override
    protected void onStart() {
        this.decorationListFragment.mRefreshView.setRefreshing(true);
    }

    @Override
    protected void onSuccess(DecorateListModel model) {
        // Cleared first so a refresh replaces the entries instead of adding a second copy.
        this.decorationListFragment.decorations.clear();
        this.decorationListFragment.decorations.addAll(model.getData());
        this.decorationListFragment.adapter.notifyDataSetChanged();
        // Zero entries after any load, first or refresh, open the publish dialog again.
        if (this.decorationListFragment.decorations.size() == 0) {
            this.decorationListFragment.showPublishDialog();
        }
    }

    @Override
    protected void onFinish() {
        this.decorationListFragment.mRefreshView.setRefreshing(false);
    }
}
