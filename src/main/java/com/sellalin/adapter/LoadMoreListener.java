package com.sellalin.adapter;

/**
 * Receives onLoadMore each time the adapter binds its callback row.
 */
public interface LoadMoreListener {
	
	public void onLoadMore();
}
