/*
 * Forwards a click on the bound view to LoginFragment.onClick, with the debouncing base class
 * filtering rapid repeated taps so the fragment sees them as one click.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder binder;

  final LoginFragment fragment;

  LoginButtonClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onClick(p0);
  }
}
