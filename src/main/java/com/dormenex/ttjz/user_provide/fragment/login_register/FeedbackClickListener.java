/*
 * Debounced click handler for the feedback screen: each click that passes the debounce goes
 * unchanged to the fragment's onClick.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  private final FeedbackFragment$$ViewBinder binder;
  private final FeedbackFragment fragment;

  FeedbackClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
