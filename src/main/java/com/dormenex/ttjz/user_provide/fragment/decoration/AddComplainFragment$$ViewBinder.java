/*
 * Wires the complaint screen's views into an AddComplainFragment. bind looks up each required view
 * by id in the source, casts it into the matching field, and gives the submit button a click
 * listener that holds both the binder and the target. unbind nulls the four view fields so the
 * fragment no longer points at a discarded view tree.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class AddComplainFragment$$ViewBinder<T extends AddComplainFragment> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
      target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
      view = finder.findRequiredView(source, R.id.et_cause, "field 'mEtCause'");
      target.mEtCause = finder.castView(view, R.id.et_cause, "field 'mEtCause'");
      view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
      target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
      view = finder.findRequiredView(source, R.id.gv_pic, "field 'mGvPic'");
      target.mGvPic = finder.castView(view, R.id.gv_pic, "field 'mGvPic'");
      // The submit button is only given a listener and never stored in a field, so unbind has
      // nothing of it to clear.
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      view.setOnClickListener(new ComplainClickListener(this, target));
    }

    @Override public void unbind(T target) {
      target.mTvOrderName = null;
      target.mEtCause = null;
      target.mEtContent = null;
      target.mGvPic = null;
    }
}
