/*
 * Opens the product detail screen for a tapped row and passes the product id as the "id" extra.
 * The position indexes fragment.products, so the adapter's rows must stay in the same order as
 * that list.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Intent;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.activity.ProductContentActivity;

class ProductListItemClickListener implements ItemClickCallback {
    final ProductListFragment fragment;

    ProductListItemClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent(fragment.activity, ProductContentActivity.class);
        intent.putExtra("id", fragment.products.get(position).getId());
        fragment.startActivity(intent);
    }
}
