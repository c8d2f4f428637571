/*
 * Binds UserDetailActivity's four view fields for ButterKnife and puts click listeners on the
 * portrait image and on six rows and buttons; unbind sets only the four fields back to null.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class UserDetailActivity$$ViewBinder<T extends UserDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The portrait image is both a field and clickable, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onClick'");
    target.mIvPortrait = finder.castView(view, R.id.iv_portrait, "field 'mIvPortrait'");
    view.setOnClickListener(new UserAvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'");
    target.mTvAccount = finder.castView(view, R.id.tv_account, "field 'mTvAccount'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // The rows get listeners only, with no field. Each listener is built with this binder and the
    // target activity.
    view = finder.findRequiredView(source, R.id.ll_portrait, "method 'onClick'");
    view.setOnClickListener(new UserPortraitRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_account, "method 'onClick'");
    view.setOnClickListener(new UserAccountRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    view.setOnClickListener(new UserCityRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view.setOnClickListener(new UserPhoneRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_pwd, "method 'onClick'");
    view.setOnClickListener(new PwdRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mIvPortrait = null;
    target.mTvAccount = null;
    target.mTvCity = null;
    target.mTvPhone = null;
  }
}
