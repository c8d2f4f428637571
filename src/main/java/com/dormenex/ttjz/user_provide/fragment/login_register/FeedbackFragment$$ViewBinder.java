/*
 * Connects FeedbackFragment's content field and submit button to its fields, giving the field a
 * text watcher and the button a click listener, and clears both fields on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class FeedbackFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.login_register.FeedbackFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Fails with this description if the layout lacks the id; the text ties the field to the
    // onTextChanged handler.
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChanged'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    ((TextView) view).addTextChangedListener(new FeedbackTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new FeedbackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mEtContent = null;
    target.mBtnSubmit = null;
  }
}
