/*
 * Connects ChangePhoneFragment's views to its fields and routes their input events to it. bind()
 * looks up each of four views in the layout, stores it on the target, and attaches a text watcher
 * to the two input fields or a click listener to the two buttons. unbind() clears the same four
 * fields, so the binder and the fragment must list the same views.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class ChangePhoneFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.login_register.ChangePhoneFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with this description if the layout has no view with this id. The
    // text names both the field and the OnTextChanged method this view feeds.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'OnTextChanged'");
    // The field is assigned before any listener is attached, so a listener that fires can already
    // read mEtPhone.
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    ((TextView) view).addTextChangedListener(new PhoneTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'OnTextChanged'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    ((TextView) view).addTextChangedListener(new CodeTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'OnClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    view.setOnClickListener(new ChangePhoneGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new ChangePhoneNextClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the fragment holding on to views after its view hierarchy
    // is destroyed.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnGetCode = null;
    target.mBtnNext = null;
  }
}
