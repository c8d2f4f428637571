/*
 * Wires the views of a ProductContentFragment layout into its fields and attaches click listeners
 * to three buttons, then clears the fields on unbind. bind finds each view by id in the source,
 * casts it to the field's type and stores it on the target. This covers the picture pager, the
 * price, stock, grade and sales texts, the quantity text, the loading, error and content panels,
 * and the tab bar and fragment pager. unbind nulls the same fourteen fields and leaves the
 * listeners in place.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import com.dormenex.ttjz.user_provide.R;

public class ProductContentFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.product.ProductContentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails bind with an error naming the quoted field or method if the
   * layout lacks that id, so every id listed here must exist in the inflated layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_pic, "field 'mVpPic'");
    // castView casts the view to the field's declared type, here IndicatorViewPager, and fails
    // with the quoted label if the view in the layout is of another type.
    target.mVpPic = finder.castView(view, R.id.vp_pic, "field 'mVpPic'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'mTvRealPrice'");
    target.mTvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'mTvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_invQuantity, "field 'mTvInvQuantity'");
    target.mTvInvQuantity = finder.castView(view, R.id.tv_invQuantity, "field 'mTvInvQuantity'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, R.id.tv_saleQuantity, "field 'mTvSaleQuantity'");
    target.mTvSaleQuantity = finder.castView(view, R.id.tv_saleQuantity, "field 'mTvSaleQuantity'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    // Both ll_error and layout_error are bound as separate fields; the fragment uses layout_error
    // as the error panel it hides and ll_error as the retry target.
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'mLlError'");
    target.mLlError = finder.castView(view, R.id.ll_error, "field 'mLlError'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'mLayoutError'");
    target.mLayoutError = finder.castView(view, R.id.layout_error, "field 'mLayoutError'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = finder.castView(view, R.id.tl_title, "field 'mTlTitle'");
    view = finder.findRequiredView(source, R.id.vp_fragment, "field 'mVpFragment'");
    target.mVpFragment = finder.castView(view, R.id.vp_fragment, "field 'mVpFragment'");
    // The three button views are not kept on the target; each gets a separate listener object
    // holding this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_cut, "method 'onClick'");
    view.setOnClickListener(new ProductContentCutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view.setOnClickListener(new ProductContentAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    view.setOnClickListener(new ProductContentBuyClickListener(this, target));
  }

  /**
   * Only view references are dropped, so the fragment's other fields keep their values after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mVpPic = null;
    target.mTvPrice = null;
    target.mTvRealPrice = null;
    target.mTvName = null;
    target.mTvInvQuantity = null;
    target.mTvGrade = null;
    target.mTvSaleQuantity = null;
    target.mTvNum = null;
    target.mLlLoading = null;
    target.mLlError = null;
    target.mLayoutError = null;
    target.mLlContent = null;
    target.mTlTitle = null;
    target.mVpFragment = null;
  }
}
