/*
 * Debounced listener that routes the next-step click to RegisterCodeFragment.OnClick with the
 * clicked view, which the fragment uses to pick the action; rapid repeats are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCodeNextClickListener extends DebouncingOnClickListener {
    final RegisterCodeFragment$$ViewBinder binder;
    final RegisterCodeFragment fragment;

    RegisterCodeNextClickListener(RegisterCodeFragment$$ViewBinder registerCodeFragment$$ViewBinder, RegisterCodeFragment registerCodeFragment) {
        this.binder = registerCodeFragment$$ViewBinder;
        this.fragment = registerCodeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnClick(view);
    }
}
