/*
 * Wires the views of a ProductBuyFragment layout into the fragment's fields and attaches click
 * listeners to four views, then clears those fields on unbind. bind looks up each view by id in
 * the source, casts it to the field's type and stores it on the target. unbind nulls the same ten
 * fields but does not remove the listeners from the views.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import com.dormenex.ttjz.user_provide.R;

public class ProductBuyFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.product.ProductBuyFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails at bind time
   * with an error that names the field or method in the quoted text, rather than leaving a null
   * field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    // castView casts the found view to the type of the field it is assigned to; the quoted text
    // only labels the error when the cast fails.
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_productTitle, "field 'mTvProductTitle'");
    target.mTvProductTitle = finder.castView(view, R.id.tv_productTitle, "field 'mTvProductTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'mTvRealPrice'");
    target.mTvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'mTvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'");
    // The four click views are looked up but not stored on the target; each gets its own listener
    // object that holds this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_cut, "method 'onClick'");
    view.setOnClickListener(new ProductBuyCutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view.setOnClickListener(new ProductBuyAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view.setOnClickListener(new ProductBuyEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new ProductBuySubmitClickListener(this, target));
  }

  /**
   * Only the view fields are cleared, so the fragment must not use them after unbinding; its other
   * fields keep their values.
   */
  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mTvProductTitle = null;
    target.mTvPrice = null;
    target.mTvRealPrice = null;
    target.mTvNum = null;
    target.mTvPhone = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvAmount = null;
    target.mLlAddress = null;
  }
}
