/*
 * Row used as a header or footer; the adapter uses its hashCode as the view type.
 */
package com.sellalin.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface ItemView {
	
	public View createView(ViewGroup parent);
	
	public void bindView(View view);
}
