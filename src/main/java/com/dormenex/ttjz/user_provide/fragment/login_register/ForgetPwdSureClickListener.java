/*
 * Forwards a click on the bound view to ForgetPwdFragment.OnClick, with the debouncing base class
 * filtering rapid repeated taps so the fragment sees them as one click.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdSureClickListener extends DebouncingOnClickListener {
  final ForgetPwdFragment$$ViewBinder binder;

  final ForgetPwdFragment fragment;

  ForgetPwdSureClickListener(ForgetPwdFragment$$ViewBinder binder, ForgetPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.OnClick(p0);
  }
}
