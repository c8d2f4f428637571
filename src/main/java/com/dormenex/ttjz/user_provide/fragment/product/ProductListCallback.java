/*
 * Loads a page of products into ProductListFragment's list and shows it. A load for page 0
 * replaces the list, any other page appends to it, and the adapter is then refilled from the whole
 * list. The loading and error views show only while the list is empty, so a failed next page
 * leaves the rows already shown in place.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductListModel;

class ProductListCallback extends NewModelCallback<ProductListModel> {
    final ProductListFragment fragment;

    /**
     * The page that was requested, which decides whether the list is replaced or appended to.
     * fragment.page is set from the response instead.
     */
    final int page;

    ProductListCallback(ProductListFragment fragment, Context ctx, int page) {
        super(ctx);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    protected void onStart() {
        if (fragment.products.size() == 0) {
            fragment.mRecyclerView.showLoading();
        }
    }

    @Override
    protected void onSuccess(ProductListModel model) {
        fragment.page = model.getPage();
        // page 0 means a fresh load, so the old list is dropped
        if (page == 0) {
            fragment.products.clear();
        }
        if (model.getProducts() != null && model.getProducts().size() > 0) {
            fragment.products.addAll(model.getProducts());
        }

        if (fragment.products.size() > 0) {
            // Below 5 products, setVisible(false) is called and hasMore keeps its old value.
            // Otherwise hasMore is false once the response page reaches totalPages: page 2 of 2
            // gives false, and page 1 of 2 gives true.
            if (fragment.products.size() < 5) {
                fragment.adapter.setVisible(false);
            } else {
                fragment.adapter.setVisible(true);
                if (model.getPage() >= model.getTotalPages()) {
                    fragment.adapter.setHasMore(false);
                } else {
                    fragment.adapter.setHasMore(true);
                }
            }
            fragment.adapter.clearData();
            fragment.adapter.addData(fragment.products);
            fragment.mRecyclerView.showRecycler();
        } else {
            fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        if (fragment.products.size() == 0) {
            fragment.mRecyclerView.showError();
        }
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        if (fragment.products.size() == 0) {
            fragment.mRecyclerView.showError();
        }
    }
}
