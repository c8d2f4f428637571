/*
 * Binds TeamFragment's order-name TextView to tv_order_name and its EasyRecyclerView to
 * recyclerView, and nulls both on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;

public class TeamFragment$$ViewBinder<T extends TeamFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
    target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
    // The recyclerView id must resolve to an EasyRecyclerView, or castView fails with the field
    // description.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTvOrderName = null;
    target.mRecyclerView = null;
  }
}
