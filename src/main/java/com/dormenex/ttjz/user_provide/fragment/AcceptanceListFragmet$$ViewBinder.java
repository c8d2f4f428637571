/*
 * Finds the seven views the acceptance list screen needs and assigns them to the fragment's
 * fields: the expandable list, its swipe-refresh wrapper, the content, error, empty and loading
 * panels, and the empty-message text.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class AcceptanceListFragmet$$ViewBinder<T extends AcceptanceListFragmet> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is missing, and
		// castView converts the view to the field's type.
		view = finder.findRequiredView(source, R.id.elv_list, "field 'mElvList'");
		target.mElvList = finder.castView(view, R.id.elv_list, "field 'mElvList'");
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
		target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
		view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
		target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
		view = finder.findRequiredView(source, R.id.layout_error, "field 'mLayoutError'");
		target.mLayoutError = finder.castView(view, R.id.layout_error, "field 'mLayoutError'");
		view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
		target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
		view = finder.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
		target.mLayoutEmpty = finder.castView(view, R.id.layout_empty, "field 'mLayoutEmpty'");
		view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
		target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
	}

	/**
	 * Clears exactly the fields bind assigned; a field added to bind must also be nulled here.
	 */
	@Override public void unbind(T target) {
		target.mElvList = null;
		target.mRefreshView = null;
		target.mLlContent = null;
		target.mLayoutError = null;
		target.mTvEmpty = null;
		target.mLayoutEmpty = null;
		target.mLlLoading = null;
	}
}
