/*
 * Debounced click listener paired with PayFragment's view binder that passes each click it accepts
 * to PayFragment.onClick along with the clicked view.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
	final PayFragment$$ViewBinder binder;
	final PayFragment fragment;

	PayClickListener(PayFragment$$ViewBinder binder,
			PayFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}
