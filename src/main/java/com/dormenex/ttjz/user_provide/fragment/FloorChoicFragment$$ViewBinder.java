/*
 * Connects a FloorChoicFragment to its layout: bind finds the required list view and stores it in
 * mList, and unbind sets that field back to null.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class FloorChoicFragment$$ViewBinder<T extends FloorChoicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
  }
}
