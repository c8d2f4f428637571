/*
 * Binds MyDiscussionFragment's recycler view. bind finds the required R.id.recyclerView view in
 * the source and casts it into mRecyclerView, failing with the field name in the message if the
 * view is absent. unbind sets the field back to null.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class MyDiscussionFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.MyDiscussionFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
