/*
 * Binds the welcome pager from the inflated layout into mIvpWelcome, throwing if the id is
 * missing, and clears that field in unbind; no listeners are attached here.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class WelcomeFragment$$ViewBinder<T extends WelcomeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivp_welcome, "field 'mIvpWelcome'");
    target.mIvpWelcome = finder.castView(view, R.id.ivp_welcome, "field 'mIvpWelcome'");
  }

  @Override public void unbind(T target) {
    target.mIvpWelcome = null;
  }
}
