/*
 * Debounced listener that forwards the get-code click to ChangePhoneFragment.OnClick, passing the
 * view so the fragment can tell which control fired; clicks in quick succession are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneGetCodeClickListener extends DebouncingOnClickListener {
    final ChangePhoneFragment$$ViewBinder binder;
    final ChangePhoneFragment fragment;

    ChangePhoneGetCodeClickListener(ChangePhoneFragment$$ViewBinder changePhoneFragment$$ViewBinder, ChangePhoneFragment changePhoneFragment) {
        this.binder = changePhoneFragment$$ViewBinder;
        this.fragment = changePhoneFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnClick(view);
    }
}
