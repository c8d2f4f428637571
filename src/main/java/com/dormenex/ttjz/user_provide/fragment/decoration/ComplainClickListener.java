/*
 * A debounced click handler that forwards each click to AddComplainFragment.onClick with the
 * clicked view.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComplainClickListener extends DebouncingOnClickListener {
  final AddComplainFragment$$ViewBinder binder;
  final AddComplainFragment fragment;

  ComplainClickListener(AddComplainFragment$$ViewBinder binder, AddComplainFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  /**
   * DebouncingOnClickListener calls this only for clicks it does not drop as repeats.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
