/*
 * Base holder for adapter rows: the second constructor inflates a layout without attaching it to
 * the parent, and bindData passes each data item to bind.
 */
package com.sellalin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		super(itemView);
	}

	public BaseViewHolder(ViewGroup parent, int layout) {
		super(LayoutInflater.from(parent.getContext()).inflate(layout, parent,
				false));
	}

	/**
	 * Empty by default; only data rows reach it, since bindItem binds header and footer rows
	 * through ItemView.bindView.
	 */
	public void bind(M item, int position) {

	}

	protected <T extends View> T findView(int id) {
		return (T) itemView.findViewById(id);
	}

}
