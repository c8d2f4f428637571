/*
 * Connects the refund form's views to an OrderRefundApplyFragment: bind fills the reason field and
 * attaches a click listener to the submit button, and unbind clears the field again.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class OrderRefundApplyFragment$$ViewBinder<T extends OrderRefundApplyFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted text names the member
    // in that error.
    view = finder.findRequiredView(source, R.id.et_reason, "field 'mEtReason'");
    target.mEtReason = finder.castView(view, R.id.et_reason, "field 'mEtReason'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'refundApply'");
    view.setOnClickListener(
      new RefundApplyClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.mEtReason = null;
  }
}
