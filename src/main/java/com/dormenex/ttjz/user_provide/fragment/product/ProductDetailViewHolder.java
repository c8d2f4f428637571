/*
 * Holder for ProductDetailAdapter that treats the inflated row itself as the TouchWebView, so the
 * layout's root view must be a TouchWebView or the cast fails.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dormenex.ttjz.user_provide.base.TouchWebView;

public class ProductDetailViewHolder extends RecyclerView.ViewHolder {
	TouchWebView webView;
	final ProductDetailAdapter adapter;

	public ProductDetailViewHolder(ProductDetailAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
        webView=(TouchWebView) itemView;
	}
}
