/*
 * Debounced click listener for the city row on the user detail screen. It passes the view to the
 * shared UserDetailActivity.onClick, which decides the action from the view.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCityRowClickListener extends DebouncingOnClickListener {
    final UserDetailActivity$$ViewBinder binder;
    final UserDetailActivity activity;

    UserCityRowClickListener(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
