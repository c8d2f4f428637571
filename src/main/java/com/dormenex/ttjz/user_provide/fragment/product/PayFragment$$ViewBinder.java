/*
 * Connects the pay screen's views to a PayFragment: bind fills the amount text view and attaches a
 * click listener to the pay button, while unbind clears only the text view field.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class PayFragment$$ViewBinder<T extends PayFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    // A missing pay button fails the binding here, just as a missing field would.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view.setOnClickListener(
      new PayClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.mTvAmount = null;
  }
}
