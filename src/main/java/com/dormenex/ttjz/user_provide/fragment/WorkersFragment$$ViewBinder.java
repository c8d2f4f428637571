/*
 * Binds WorkersFragment's pager and tab layout. bind looks up R.id.vp_worker and R.id.tl_title as
 * required views and casts each into its field, failing with the field name if one is absent.
 * unbind sets both fields back to null.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class WorkersFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.WorkersFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_worker, "field 'mVpWorker'");
    target.mVpWorker = finder.castView(view, R.id.vp_worker, "field 'mVpWorker'");
    view = finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = finder.castView(view, R.id.tl_title, "field 'mTlTitle'");
  }

  @Override public void unbind(T target) {
    target.mVpWorker = null;
    target.mTlTitle = null;
  }
}
