/*
 * Debounced click handler that hands the tapped view to the main fragment's shared OnClick, the
 * method the other main-screen listeners also use. The stored binder is not read.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainWorkersClickListener extends DebouncingOnClickListener {

    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainWorkersClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
