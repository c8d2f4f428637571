package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ForgetCodeClickListener, used for a second bound view of the same fragment.
 */
class ForgetCodeSecondClickListener extends DebouncingOnClickListener {
  private final ForgetCodeFragment$$ViewBinder binder;
  private final ForgetCodeFragment fragment;

  ForgetCodeSecondClickListener(ForgetCodeFragment$$ViewBinder binder,
                                ForgetCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
