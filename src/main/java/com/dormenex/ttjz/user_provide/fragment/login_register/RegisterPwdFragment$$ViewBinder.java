package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class RegisterPwdFragment$$ViewBinder<T extends RegisterPwdFragment> implements ViewBinder<T> {
  /**
   * Binding order follows the field declarations; every id must exist in the register layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount' and method 'OnTextChanged'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'OnTextChanged'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'mEtSurePwd' and method 'OnTextChanged'");
    target.mEtSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'mEtSurePwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'OnClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    // Debounced so a rapid double tap does not post two register requests.
    view.setOnClickListener(new RegisterPwdRegisterClickListener(this, target));
  }

  /**
   * Clears only the view references; nothing here removes the text watchers.
   */
  @Override public void unbind(T target) {
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mEtSurePwd = null;
    target.mBtnRegister = null;
  }
}
