package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

/**
 * Reloads the product list from page 0, the same as ProductListRetryClickListener.
 */
class ProductListReloadClickListener implements View.OnClickListener {
    final ProductListFragment fragment;

    ProductListReloadClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument 0 matches ProductListRetryClickListener, so both paths start the list over.
     */
    @Override
    public void onClick(View v) {
        fragment.loadProducts(0);
    }
}
