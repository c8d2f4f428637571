/*
 * Debounced listener that passes the forgot-password click to LoginFragment.onClick, giving it the
 * view so the fragment can choose what to do; quick repeat clicks are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetPwdClickListener extends DebouncingOnClickListener {
    final LoginFragment$$ViewBinder binder;
    final LoginFragment fragment;

    LoginForgetPwdClickListener(LoginFragment$$ViewBinder loginFragment$$ViewBinder, LoginFragment loginFragment) {
        this.binder = loginFragment$$ViewBinder;
        this.fragment = loginFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
