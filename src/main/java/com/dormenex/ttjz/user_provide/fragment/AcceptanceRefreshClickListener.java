/*
 * Click handler that switches the fragment's list view to its loading state and then asks the
 * fragment to reload its acceptance data.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class AcceptanceRefreshClickListener implements View.OnClickListener {

    final AcceptanceContentFragmet fragment;

    AcceptanceRefreshClickListener(AcceptanceContentFragmet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadAcceptanceInfo();
    }
}
