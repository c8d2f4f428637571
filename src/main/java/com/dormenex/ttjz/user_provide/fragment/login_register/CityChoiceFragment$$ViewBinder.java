/*
 * Stores the layout's list view in CityChoiceFragment.mList on bind and clears it on unbind; the
 * view is required, so bind fails if the id is absent.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class CityChoiceFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.login_register.CityChoiceFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override
  public void unbind(T target) {
    target.mList = null;
  }
}
