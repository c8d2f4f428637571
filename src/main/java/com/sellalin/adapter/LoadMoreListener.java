package com.sellalin.adapter;

/**
 * Receives onSelect each time the adapter binds its callback row.
 */
public interface LoadMoreListener {
	
	public void onSelect();
}
