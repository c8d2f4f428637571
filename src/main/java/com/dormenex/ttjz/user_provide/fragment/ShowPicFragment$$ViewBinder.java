/*
 * Binds ShowPicFragment's picture pager and page indicator. bind looks up each required id in turn
 * and casts the view into its field, failing with the field name in the message if a view is
 * absent. unbind clears both fields, so the fragment holds no views after its view is destroyed.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class ShowPicFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.ShowPicFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pager_indicator, "field 'mPagerIndicator'");
    target.mPagerIndicator = finder.castView(view, R.id.pager_indicator, "field 'mPagerIndicator'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mPagerIndicator = null;
  }
}
