/*
 * RecyclerView adapter that shows a product's attributes as label/value rows, one row per list
 * entry. The overrides only delegate: onCreateViewHolder inflates item_attribute into a
 * ProductAttributeViewHolder, and onBindViewHolder copies the label and value of the entry at that
 * position into the holder's two text views.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.ProductAttribute;

import java.util.List;

class ProductAttributeAdapter extends RecyclerView.Adapter<ProductAttributeViewHolder> {
	final ProductAttributesFragment fragment;
	/**
	 * Kept by reference rather than copied. It must be non-null because getItemCount reads its
	 * size.
	 */
	private List<ProductAttribute> attributes;

	public ProductAttributeAdapter(ProductAttributesFragment fragment,
			List<ProductAttribute> attributes) {
		this.fragment = fragment;
		this.attributes = attributes;
	}

	public void bindHolder(ProductAttributeViewHolder holder, int position) {
		holder.labelView.setText(attributes.get(position).getLabel());
		holder.valueView.setText(attributes.get(position).getValue());
	}

	public ProductAttributeViewHolder createHolder(ViewGroup parent, int type) {
		return new ProductAttributeViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attribute, null));
	}

	@Override
	public int getItemCount() {
		return attributes.size();
	}

	@Override
	public ProductAttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(ProductAttributeViewHolder holder, int position) {
		bindHolder(holder, position);
	}
}
