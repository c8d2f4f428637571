/*
 * Connects a DiscussionFragment to its inflated layout. bind finds four required views (toolbar
 * title, status bar strip, recycler view and right-hand image button) and stores each in its
 * field. The image button is also given a click listener holding this binder and the fragment.
 * unbind sets all four fields back to null.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class DiscussionFragment$$ViewBinder<T extends DiscussionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.ll_statusBar, "field 'mLlStatusBar'");
    target.mLlStatusBar = finder.castView(view, R.id.ll_statusBar, "field 'mLlStatusBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // One view lookup serves both the mIbtnRight field and the add click handler, so the same view
    // gets the cast and the listener.
    view = finder.findRequiredView(source, R.id.ibtn_right, "field 'mIbtnRight' and method 'add'");
    target.mIbtnRight = finder.castView(view, R.id.ibtn_right, "field 'mIbtnRight'");
    view.setOnClickListener(new DiscussionAddClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvToolbarTitle = null;
    target.mLlStatusBar = null;
    target.mRecyclerView = null;
    target.mIbtnRight = null;
  }
}
