/*
 * Hands clicks on the logout button to UserDetailActivity.onClick, which picks the action by view
 * id. ButterKnife's debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final UserDetailActivity$$ViewBinder binder;
  final UserDetailActivity activity;

  LogoutClickListener(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
