/*
 * Wires RegisterCodeFragment to its inflated views. bind looks up each required view by id, stores
 * it in the matching target field and attaches listeners; unbind clears those four fields. Every
 * text change in either text field is routed to target.OnTextChanged. Each button gets its own
 * debounced listener class, built with this binder and the target, and the fragment's OnClick then
 * tells the buttons apart by id.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class RegisterCodeFragment$$ViewBinder<T extends RegisterCodeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout that lacks any of these four ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'OnTextChanged'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged is forwarded. The fragment re-reads both fields itself, so the text
      // passed in does not decide which buttons are enabled.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'OnTextChanged'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'OnClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    // Both buttons end in the same fragment method, which switches on the view id to tell this
    // button from btn_next.
    view.setOnClickListener(new RegisterCodeGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new RegisterCodeNextClickListener(this, target));
  }

  /**
   * Only the view fields are cleared; the watchers and click listeners added in bind stay attached
   * to the views.
   */
  @Override public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnGetCode = null;
    target.mBtnNext = null;
  }
}
