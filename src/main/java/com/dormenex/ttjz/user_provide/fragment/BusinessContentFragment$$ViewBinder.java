/*
 * Wires BusinessContentFragment to its inflated layout. Ten views are looked up by id, cast to the
 * field types and stored in the target, and the retry area ll_error gets a click listener built
 * from this binder and the target. findRequiredView fails when an id is missing, so the layout
 * must carry every id used here, including ll_error.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class BusinessContentFragment$$ViewBinder<T extends BusinessContentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_product, "field 'mTvProduct'");
    target.mTvProduct = finder.castView(view, R.id.tv_product, "field 'mTvProduct'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'mTvAbout'");
    target.mTvAbout = finder.castView(view, R.id.tv_about, "field 'mTvAbout'");
    view = finder.findRequiredView(source, R.id.tv_linkman, "field 'mTvLinkman'");
    target.mTvLinkman = finder.castView(view, R.id.tv_linkman, "field 'mTvLinkman'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'mLayoutError'");
    target.mLayoutError = finder.castView(view, R.id.layout_error, "field 'mLayoutError'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
    // ll_error is not kept in a field; only its listener is set, and the description string names
    // onClick as the method this binding serves.
    view = finder.findRequiredView(source, R.id.ll_error, "method 'onClick'");
    view.setOnClickListener(new BusinessContentErrorClickListener(this, target));
  }

  /**
   * Only the ten field references are cleared; the listener set on ll_error stays attached to that
   * view.
   */
  @Override public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvPhone = null;
    target.mTvTitle = null;
    target.mTvProduct = null;
    target.mTvAbout = null;
    target.mTvLinkman = null;
    target.mTvAddress = null;
    target.mLlLoading = null;
    target.mLayoutError = null;
    target.mLlContent = null;
  }
}
