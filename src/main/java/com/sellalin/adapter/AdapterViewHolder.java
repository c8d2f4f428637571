/*
 * Holder that createItemViewHolder makes for each header or footer row, keeping its adapter.
 */
package com.sellalin.adapter;

import android.view.View;

class AdapterViewHolder extends BaseViewHolder {

	final HeaderFooterAdapter adapter;

	public AdapterViewHolder(HeaderFooterAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
