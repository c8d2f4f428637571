package com.sellalin.adapter;

import android.view.View;

/**
 * Reports a tap on a data row by its index in the data, header rows not counted.
 */
class ItemClickHandler implements View.OnClickListener {
	final HeaderFooterAdapter adapter;
	final BaseViewHolder holder;

	ItemClickHandler(HeaderFooterAdapter adapter, BaseViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		// The data index is the adapter position minus the header count; with 2 headers, position
		// 5 reports 3.
		adapter.itemClickListener.onItemClick(holder.getAdapterPosition() - adapter.headers.size());
	}
}
