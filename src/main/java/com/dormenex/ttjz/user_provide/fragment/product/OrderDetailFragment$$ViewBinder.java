/*
 * ButterKnife binder for OrderDetailFragment. bind finds each view in source, casts it to its
 * field's type and stores it on the target, then attaches a click listener to the error area;
 * unbind nulls the same fields. findRequiredView throws with the quoted field description when the
 * layout lacks an id, so the layout and the fields must change together.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

/**
 * The type parameter lets one binder serve OrderDetailFragment or a subclass, since every field it
 * sets is declared on OrderDetailFragment.
 */
public class OrderDetailFragment$$ViewBinder<T extends OrderDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, throwing if it is absent, and then casts it to the field's
    // declared type, so a view of the wrong class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'mTvQuantity'");
    target.mTvQuantity = finder.castView(view, R.id.tv_quantity, "field 'mTvQuantity'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.lv_order, "field 'mLvOrder'");
    target.mLvOrder = finder.castView(view, R.id.lv_order, "field 'mLvOrder'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'mLlBtn'");
    target.mLlBtn = finder.castView(view, R.id.ll_btn, "field 'mLlBtn'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btn_left, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'mLayoutError'");
    target.mLayoutError = finder.castView(view, R.id.layout_error, "field 'mLayoutError'");
    // ll_error is looked up for a method binding, not a field: only its listener is kept, built
    // with both this binder and the target.
    view = finder.findRequiredView(source, R.id.ll_error, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener(this, target));
  }

  /**
   * Clears every field that bind set, so the fragment keeps no view references after unbinding;
   * the listener stays on the view itself and needs no clearing.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvCode = null;
    target.mTvState = null;
    target.mTvQuantity = null;
    target.mTvAmount = null;
    target.mLvOrder = null;
    target.mLlBtn = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mLlLoading = null;
    target.mLayoutError = null;
  }
}
