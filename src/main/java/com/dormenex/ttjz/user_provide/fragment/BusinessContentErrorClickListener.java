/*
 * Debounced click handler, created with the view binder, that passes the tapped error view to the
 * fragment's onClick.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessContentErrorClickListener extends DebouncingOnClickListener {
  final BusinessContentFragment$$ViewBinder binder;
  final BusinessContentFragment fragment;

  BusinessContentErrorClickListener(BusinessContentFragment$$ViewBinder binder,
      BusinessContentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
