/*
 * Forwards each click that passes the ButterKnife debounce to ProductBuyFragment.onClick with the
 * clicked view, exactly as the Add, Edit and Submit listeners do.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductBuyCutClickListener extends DebouncingOnClickListener {
	final ProductBuyFragment$$ViewBinder binder;
	final ProductBuyFragment fragment;

	ProductBuyCutClickListener(ProductBuyFragment$$ViewBinder binder,
			ProductBuyFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}
