/*
 * Binds SettingFragment's version text into mTvVersion and gives each of the three settings rows
 * (feedback, version, about) its own click listener built with this binder and the fragment.
 * unbind clears only mTvVersion, because the rows are not kept in fields.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    // The rows are looked up only to attach listeners, which is why their descriptions name a
    // method and no field.
    view = finder.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_version, "method 'onClick'");
    view.setOnClickListener(new SettingVersionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view.setOnClickListener(new SettingAboutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvVersion = null;
  }
}
