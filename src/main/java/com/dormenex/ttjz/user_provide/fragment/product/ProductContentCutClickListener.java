/*
 * Forwards the cut click, with its view, to the fragment's onClick. The DebouncingOnClickListener
 * base drops a repeat click that comes too quickly, before doClick runs.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductContentCutClickListener extends DebouncingOnClickListener {
    final ProductContentFragment$$ViewBinder binder;
    final ProductContentFragment fragment;

    ProductContentCutClickListener(ProductContentFragment$$ViewBinder binder, ProductContentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
