/*
 * Binds DecorationListFragment's expandable list and swipe-refresh container to elv_list and
 * refresh_view, and nulls both fields on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class DecorationListFragment$$ViewBinder<T extends DecorationListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required view must be in the source layout, and castView must match the field's type,
    // ExpandableListView or SwipeRefreshLayout.
    view = finder.findRequiredView(source, R.id.elv_list, "field 'mElvList'");
    target.mElvList = finder.castView(view, R.id.elv_list, "field 'mElvList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
  }

  @Override public void unbind(T target) {
    target.mElvList = null;
    target.mRefreshView = null;
  }
}
