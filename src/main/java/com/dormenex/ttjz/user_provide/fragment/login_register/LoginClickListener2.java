package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
    final LoginFragment$$ViewBinder binder;
    final LoginFragment fragment;

    LoginClickListener2(LoginFragment$$ViewBinder loginFragment$$ViewBinder, LoginFragment loginFragment) {
        this.binder = loginFragment$$ViewBinder;
        this.fragment = loginFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
