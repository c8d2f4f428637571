/*
 * Debounced click listener for the product screen's add control that passes the clicked view to
 * ProductContentActivity.onClick. The buy and cut listeners call the same method, so onClick must
 * tell the actions apart by the view it receives.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAddClickListener extends DebouncingOnClickListener {
    final ProductContentActivity$$ViewBinder binder;
    final ProductContentActivity activity;

    ProductAddClickListener(ProductContentActivity$$ViewBinder binder, ProductContentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
