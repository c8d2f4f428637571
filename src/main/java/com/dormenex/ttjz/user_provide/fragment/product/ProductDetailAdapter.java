/*
 * Shows a product's HTML description as the only row of a RecyclerView. It creates a holder around
 * the inflated webview_product_detail layout, and on bind it configures that TouchWebView and
 * loads the stored HTML into it.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.TouchWebView;

class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailViewHolder> {
	private String html;
	final ProduceDetailFragment fragment;

	public ProductDetailAdapter(ProduceDetailFragment fragment,String html) {
		this.fragment = fragment;
		this.html=html;
	}

	public void bindWebView(ProductDetailViewHolder holder,int position) {
		TouchWebView webView = holder.webView;
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setDefaultTextEncodingName("UTF-8");
		settings.setAppCacheEnabled(true);
		// 设置缓存模式
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// With a null base URL the page loads as about:blank, so relative links and image paths
		// inside the HTML are not resolved against any server.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
	public ProductDetailViewHolder createHolder(ViewGroup parent,int type) {
		return new ProductDetailViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.webview_product_detail, null));
	}

	@Override
	public int getItemCount() {
		// Fixed at one row, even when html is empty or null, because the entire description is
		// rendered by a single web view.
		return 1;
	}

	@Override
	public ProductDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(ProductDetailViewHolder holder, int position) {
		bindWebView(holder,position);
	}
}
