/*
 * Binds the order screen's pager and tab bar: bind looks up both required views by id and assigns
 * them to the fragment's fields, and unbind clears the same two fields. The description strings
 * appear in the error findRequiredView raises when a view is missing.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_order, "field 'mVpOrder'");
    target.mVpOrder = finder.castView(view, R.id.vp_order, "field 'mVpOrder'");
    view = finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = finder.castView(view, R.id.tl_title, "field 'mTlTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mVpOrder = null;
    target.mTlTitle = null;
  }
}
