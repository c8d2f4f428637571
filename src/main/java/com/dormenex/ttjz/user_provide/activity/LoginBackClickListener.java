/*
 * Debounced click listener for the login-register screen that sends each accepted click to the
 * activity's onClick, which takes no arguments, so the view is dropped. DebouncingOnClickListener
 * calls doClick only for clicks it does not swallow as quick repeats.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBackClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity activity;

    LoginBackClickListener(LoginRegisterActivity$$ViewBinder binder, LoginRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
