/*
 * Connects MineFragment to its layout. bind finds views by id in source, stores four of them in
 * fields and gives seven entries a click listener, each listener built with this binder and the
 * target. A lookup throws when an id is missing or a view has the wrong type, naming the field or
 * method in its message.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_statusBar, "field 'mLlStatusBar'");
    target.mLlStatusBar = finder.castView(view, R.id.ll_statusBar, "field 'mLlStatusBar'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
    target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait'");
    target.mIvPortrait = finder.castView(view, R.id.iv_portrait, "field 'mIvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    // These seven views get a listener but no field. The description names onClick as the method
    // their clicks belong to.
    view = finder.findRequiredView(source, R.id.ll_info, "method 'onClick'");
    view.setOnClickListener(new MineInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_supervision, "method 'onClick'");
    view.setOnClickListener(new MineSupervisionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_roast, "method 'onClick'");
    view.setOnClickListener(new MineDiscussionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_sampled, "method 'onClick'");
    view.setOnClickListener(new MineAcceptanceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view.setOnClickListener(new MineSettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view.setOnClickListener(new MineAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    view.setOnClickListener(new MineOrderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the four view fields are cleared; the listeners stay attached to the views.
    target.mLlStatusBar = null;
    target.mLlTop = null;
    target.mIvPortrait = null;
    target.mTvName = null;
  }
}
