/*
 * ButterKnife binder for OrderEvaluateFragment. bind finds and casts the four views into the
 * target's fields and attaches an EvaluateClickListener to the submit button; unbind nulls those
 * four fields again.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class OrderEvaluateFragment$$ViewBinder<T extends OrderEvaluateFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'mTvProductName'");
    target.mTvProductName = finder.castView(view, R.id.tv_product_name, "field 'mTvProductName'");
    view = finder.findRequiredView(source, R.id.rb_grade, "field 'mRbGrade'");
    target.mRbGrade = finder.castView(view, R.id.rb_grade, "field 'mRbGrade'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.gv_pic, "field 'mGvPic'");
    target.mGvPic = finder.castView(view, R.id.gv_pic, "field 'mGvPic'");
    // The submit button is bound as a method, not a field, so unbind leaves it alone; a layout
    // without btn_submit still makes bind throw.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new EvaluateClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvProductName = null;
    target.mRbGrade = null;
    target.mEtContent = null;
    target.mGvPic = null;
  }
}
