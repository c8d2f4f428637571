/*
 * Debounced click handler for the standard field that passes the view to the fragment's shared
 * OnClick, the same target the city and submit handlers use.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAcceptanceStandardClickListener extends DebouncingOnClickListener {
  final AddAcceptanceFragment$$ViewBinder binder;
  final AddAcceptanceFragment fragment;

  AddAcceptanceStandardClickListener(AddAcceptanceFragment$$ViewBinder binder,
      AddAcceptanceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.OnClick(p0);
  }
}
