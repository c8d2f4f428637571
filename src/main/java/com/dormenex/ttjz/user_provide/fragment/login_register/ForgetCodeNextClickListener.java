package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ForgetCodeGetCodeClickListener, used for the next button of the same fragment.
 */
class ForgetCodeNextClickListener extends DebouncingOnClickListener {
  private final ForgetCodeFragment$$ViewBinder binder;
  private final ForgetCodeFragment fragment;

  /**
   * The fields are private and final, set only here. The listener keeps the fragment reachable for
   * as long as the view holds it.
   */
  ForgetCodeNextClickListener(ForgetCodeFragment$$ViewBinder binder,
                              ForgetCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
