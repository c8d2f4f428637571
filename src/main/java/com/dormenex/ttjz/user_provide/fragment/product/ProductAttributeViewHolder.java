/*
 * Row holder for ProductAttributeAdapter that looks up the tv_label and tv_value text views once,
 * when the row is created, so binding only has to set their text.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;

public class ProductAttributeViewHolder extends RecyclerView.ViewHolder {
	public TextView labelView;
	public TextView valueView;
	final ProductAttributeAdapter adapter;

	public ProductAttributeViewHolder(ProductAttributeAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		labelView=(TextView) itemView.findViewById(R.id.tv_label);
		valueView=(TextView) itemView.findViewById(R.id.tv_value);
	}
}
