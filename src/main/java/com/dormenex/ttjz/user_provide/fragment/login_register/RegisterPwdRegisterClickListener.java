/*
 * Debounced listener that routes the register click to RegisterPwdFragment.OnClick with the
 * clicked view, which the fragment uses to choose the action; rapid repeats are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPwdRegisterClickListener extends DebouncingOnClickListener {
    final RegisterPwdFragment$$ViewBinder binder;
    final RegisterPwdFragment fragment;

    RegisterPwdRegisterClickListener(RegisterPwdFragment$$ViewBinder registerPwdFragment$$ViewBinder, RegisterPwdFragment registerPwdFragment) {
        this.binder = registerPwdFragment$$ViewBinder;
        this.fragment = registerPwdFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnClick(view);
    }
}
