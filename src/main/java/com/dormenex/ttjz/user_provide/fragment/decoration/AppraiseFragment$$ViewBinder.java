/*
 * Links an AppraiseFragment's order title, team name, rating bar, content input and submit button
 * to their ids, and gives the button a click listener that holds both the binder and the target.
 * unbind nulls all five fields.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class AppraiseFragment$$ViewBinder<T extends AppraiseFragment> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
      target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
      view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
      target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
      view = finder.findRequiredView(source, R.id.rb_score, "field 'mRbScore'");
      target.mRbScore = finder.castView(view, R.id.rb_score, "field 'mRbScore'");
      view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
      target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
      // This is the only view that is both stored and given a listener. Its lookup text names both
      // uses, so a missing id reports them together.
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
      target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
      // The listener holds the target, which lets a button click reach the fragment's onClick.
      view.setOnClickListener(new AppraiseClickListener(this,target));
    }

    @Override public void unbind(T target) {
      target.mTvOrderName = null;
      target.mTvUserName = null;
      target.mRbScore = null;
      target.mEtContent = null;
      target.mBtnSubmit = null;
    }
}
