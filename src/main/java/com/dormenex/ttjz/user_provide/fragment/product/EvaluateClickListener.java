/*
 * Passes clicks on bound views to OrderEvaluateFragment.onClick. Through
 * DebouncingOnClickListener, quick repeated taps are dropped.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {

    EvaluateClickListener(OrderEvaluateFragment$$ViewBinder binder, OrderEvaluateFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    final OrderEvaluateFragment$$ViewBinder binder;
    final OrderEvaluateFragment fragment;


    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

}
