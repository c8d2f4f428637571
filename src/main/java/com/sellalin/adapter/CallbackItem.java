package com.sellalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Load-more item, shown among the footers, that calls the adapter's LoadMoreListener each time it
 * is bound, which happens whenever its row is bound or rebound.
 */
class CallbackItem implements ItemView {

	final HeaderFooterAdapter adapter;
	final int layoutId;

	CallbackItem(HeaderFooterAdapter adapter, int layoutId) {
		this.adapter = adapter;
		this.layoutId = layoutId;
	}

	@Override
	public View createView(ViewGroup parent) {
		return LayoutInflater.from(adapter.getContext()).inflate(layoutId,
				parent, false);
	}

	@Override
	public void bindView(View view) {
		// Fires on every bind, not once, so onLoadMore can run repeatedly as the row scrolls in and
		// out.
		adapter.notifyListener();
	}

}
