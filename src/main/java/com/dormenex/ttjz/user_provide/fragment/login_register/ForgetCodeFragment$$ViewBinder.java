/*
 * Binds the four views of the forgot-code screen onto a ForgetCodeFragment and wires their events
 * back into it. Both text fields get a TextWatcher whose onTextChanged forwards to
 * target.OnTextChanged. Both buttons get click listeners built from this binder and the target.
 * bind must run before the fragment touches any of these fields, and unbind clears them when the
 * view goes away.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class ForgetCodeFragment$$ViewBinder<T extends ForgetCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'OnTextChanged'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The code field's watcher calls the same target method, so editing either field re-runs one
    // shared check.
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'OnTextChanged'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'OnClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    // The description names OnClick as the fragment method this listener stands for; it is built
    // with both this binder and the target.
    view.setOnClickListener(new ForgetCodeGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new ForgetCodeNextClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnGetCode = null;
    target.mBtnNext = null;
  }
}
