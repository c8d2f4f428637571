/*
 * Binds DecorationTaskFragment's mElvTask to the elv_task view as an ExpandableListView and nulls
 * it on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class DecorationTaskFragment$$ViewBinder<T extends DecorationTaskFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv_task, "field 'mElvTask'");
    target.mElvTask = finder.castView(view, R.id.elv_task, "field 'mElvTask'");
  }

  @Override public void unbind(T target) {
    target.mElvTask = null;
  }
}
