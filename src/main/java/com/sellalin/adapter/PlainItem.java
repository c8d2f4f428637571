/*
 * Item with no binding logic that inflates its layout on demand; setNoMoreView uses it for the
 * no-more row.
 */
package com.sellalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class PlainItem implements ItemView {

	final HeaderFooterAdapter adapter;
	final int layoutId;

	PlainItem(HeaderFooterAdapter adapter, int layoutId) {
		this.adapter = adapter;
		this.layoutId = layoutId;
	}

	@Override
	public View createView(ViewGroup parent) {
		return LayoutInflater.from(adapter.getContext()).inflate(layoutId,
				parent, false);
	}

	/**
	 * Left empty, so the inflated layout is shown as it is.
	 */
	@Override
	public void bindView(View view) {
	}

}
