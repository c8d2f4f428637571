/*
 * Binds WorkFragment's recycler view. bind finds the required R.id.recyclerView view and casts it
 * into mRecyclerView, failing with the field name if it is absent, and unbind sets mRecyclerView
 * back to null.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class WorkFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.WorkFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
