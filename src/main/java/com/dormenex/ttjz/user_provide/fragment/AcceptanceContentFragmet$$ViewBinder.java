/*
 * Looks up the detail screen's content text and record list in the inflated layout, assigns them
 * to the fragment's fields, and sets both back to null on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class AcceptanceContentFragmet$$ViewBinder<T extends AcceptanceContentFragmet> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field if the layout lacks this
		// id.
		view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
		target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
	}

	@Override public void unbind(T target) {
		target.mTvContent = null;
		target.mRecyclerView = null;
	}
}
