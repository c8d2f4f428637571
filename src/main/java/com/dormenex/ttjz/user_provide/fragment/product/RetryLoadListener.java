/*
 * Retry click for the product detail page. It calls the fragment's loadDetail again to repeat the
 * detail request.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

class RetryLoadListener implements View.OnClickListener {
    final ProductContentFragment fragment;

    RetryLoadListener(ProductContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadDetail();
    }
}
