/*
 * Debounced click handler that forwards the tapped view to the main fragment's OnClick, the method
 * the other main-screen listeners also call. The stored binder is not used here.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAcceptanceClickListener extends DebouncingOnClickListener {

    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainAcceptanceClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
