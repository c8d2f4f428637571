/*
 * Click listener paired with the order detail view binder that forwards each click to
 * OrderDetailFragment.onClick, while the ButterKnife base class debounces rapid repeated clicks.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
	final OrderDetailFragment$$ViewBinder binder;
	final OrderDetailFragment fragment;

	OrderDetailClickListener(OrderDetailFragment$$ViewBinder binder,
			OrderDetailFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}
