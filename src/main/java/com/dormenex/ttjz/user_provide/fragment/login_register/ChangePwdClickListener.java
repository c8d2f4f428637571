/*
 * Debounced listener that hands clicks on the bound view to ChangePwdFragment.onClick, which
 * decides the action from the view passed in; rapid repeated clicks are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
    final ChangePwdFragment$$ViewBinder binder;
    final ChangePwdFragment fragment;

    ChangePwdClickListener(ChangePwdFragment$$ViewBinder changePwdFragment$$ViewBinder, ChangePwdFragment changePwdFragment) {
        this.binder = changePwdFragment$$ViewBinder;
        this.fragment = changePwdFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
