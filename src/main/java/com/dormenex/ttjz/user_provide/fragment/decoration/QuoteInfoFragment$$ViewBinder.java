/*
 * Binds QuoteInfoFragment's mLvInfo to the lv_info view, failing if the view is absent or not a
 * ListView, and nulls the field on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class QuoteInfoFragment$$ViewBinder<T extends QuoteInfoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'");
    target.mLvInfo = finder.castView(view, R.id.lv_info, "field 'mLvInfo'");
  }

  @Override public void unbind(T target) {
    target.mLvInfo = null;
  }
}
