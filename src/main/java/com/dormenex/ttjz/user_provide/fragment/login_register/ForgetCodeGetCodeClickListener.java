/*
 * Debounced click handler for the get-code button of the forgot-password code page; it forwards
 * the view to the fragment's OnClick, the same method the next-button listener calls.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetCodeGetCodeClickListener extends DebouncingOnClickListener {
  private final ForgetCodeFragment$$ViewBinder binder;
  private final ForgetCodeFragment fragment;

  ForgetCodeGetCodeClickListener(ForgetCodeFragment$$ViewBinder binder, ForgetCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
