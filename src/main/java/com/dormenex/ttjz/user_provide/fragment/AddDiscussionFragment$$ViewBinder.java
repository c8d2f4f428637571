/*
 * Copies the three views of AddDiscussionFragment out of an inflated layout into the fragment's
 * package-visible fields, and clears them again on unbind. findRequiredView fails when an id is
 * absent, so every id used here must exist in the layout passed as source.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class AddDiscussionFragment$$ViewBinder<T extends AddDiscussionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.gr_pic, "field 'mGrPic'");
    target.mGrPic = finder.castView(view, R.id.gr_pic, "field 'mGrPic'");
  }

  @Override public void unbind(T target) {
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mGrPic = null;
  }
}
