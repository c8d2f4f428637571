/*
 * Debounced click listener for the account row on the user detail screen. It passes the view to
 * UserDetailActivity.onClick, which every row listener here shares, so the activity picks the
 * action by the view.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAccountRowClickListener extends DebouncingOnClickListener {
    final UserDetailActivity$$ViewBinder binder;
    final UserDetailActivity activity;

    UserAccountRowClickListener(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
