/*
 * Debounced click listener for OrderRefundApplyFragment's view binder; unlike the other click
 * listeners here, it calls the fragment's refundApply method with the clicked view instead of
 * onClick.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundApplyClickListener extends DebouncingOnClickListener {
	final OrderRefundApplyFragment$$ViewBinder binder;
	final OrderRefundApplyFragment fragment;

	RefundApplyClickListener(
			OrderRefundApplyFragment$$ViewBinder binder,
			OrderRefundApplyFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
	    fragment.refundApply(view);
	}
}
