/*
 * Debounced listener that passes the about click to SettingFragment.onClick, giving the view so
 * the fragment can tell this button apart; quick repeats are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAboutClickListener extends DebouncingOnClickListener {
    final SettingFragment$$ViewBinder binder;
    final SettingFragment fragment;

    SettingAboutClickListener(SettingFragment$$ViewBinder settingFragment$$ViewBinder, SettingFragment settingFragment) {
        this.binder = settingFragment$$ViewBinder;
        this.fragment = settingFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
