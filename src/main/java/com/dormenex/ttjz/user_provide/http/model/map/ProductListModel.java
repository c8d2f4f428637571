/*
 * Holds one page of ProductInfo results in a BaseNewModel response, together with the page number
 * and totalPages. The two ints default to 0 and products to null when absent, so an unset
 * totalPages reads the same as a result with no pages.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.ProductInfo;

import java.util.List;

public class ProductListModel  extends BaseNewModel {
	


	private int page;
	
	private int totalPages;
	
	private List<ProductInfo> products;

	public int getPage() {
		return page;
	}

	public List<ProductInfo> getProducts() {
		return products;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setProducts(List<ProductInfo> products) {
		this.products = products;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	
	
}
