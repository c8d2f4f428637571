/*
 * Looks up the required recyclerView id in the inflated layout, stores it in BusinessFragment's
 * mRecyclerView, and nulls that field again on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class BusinessFragment$$ViewBinder<T extends BusinessFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
