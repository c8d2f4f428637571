/*
 * Binds ConsultFragment's toolbar title, status-bar placeholder and recycler view from the
 * inflated layout by id, failing through findRequiredView if any is missing. On unbind it nulls
 * the three fields so the fragment drops its view references.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.ll_statusBar, "field 'mLlStatusBar'");
    target.mLlStatusBar = finder.castView(view, R.id.ll_statusBar, "field 'mLlStatusBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTvToolbarTitle = null;
    target.mLlStatusBar = null;
    target.mRecyclerView = null;
  }
}
