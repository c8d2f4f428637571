/*
 * Retry handler for the team list: it switches the list to its progress view at once, then asks
 * the fragment to load the members again.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

class TeamRetryClickListener implements View.OnClickListener {
    final TeamFragment teamFragment;

    TeamRetryClickListener(TeamFragment fragment) {
        this.teamFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.teamFragment.mRecyclerView.showLoading();
        this.teamFragment.loadUsers();
    }
}
