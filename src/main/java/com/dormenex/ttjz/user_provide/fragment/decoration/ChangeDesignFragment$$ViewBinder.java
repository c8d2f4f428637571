/*
 * Binds the theme and content text fields of ChangeDesignFragment to the et_theme and et_content
 * views, and clears both on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class ChangeDesignFragment$$ViewBinder<T extends ChangeDesignFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when a view is missing, so both ids
    // must exist in the source layout.
    view = finder.findRequiredView(source, R.id.et_theme, "field 'mEtTheme'");
    target.mEtTheme = finder.castView(view, R.id.et_theme, "field 'mEtTheme'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
  }

  @Override public void unbind(T target) {
    target.mEtTheme = null;
    target.mEtContent = null;
  }
}
