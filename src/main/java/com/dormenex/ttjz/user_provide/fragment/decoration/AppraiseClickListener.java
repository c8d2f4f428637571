/*
 * Passes a debounced tap from a bound view of the appraise screen to that fragment's onClick
 * handler; the base class drops a tap that comes right after another.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppraiseClickListener extends DebouncingOnClickListener {
    final AppraiseFragment appraiseFragment;
    final AppraiseFragment$$ViewBinder viewBinder;

    AppraiseClickListener(AppraiseFragment$$ViewBinder binder, AppraiseFragment fragment) {
        this.viewBinder = binder;
        this.appraiseFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.appraiseFragment.onClick(view);
    }
}
