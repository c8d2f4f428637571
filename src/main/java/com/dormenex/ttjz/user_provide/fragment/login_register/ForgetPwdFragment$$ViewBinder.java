/*
 * Binds the two password fields and the confirm button of the reset-password screen onto a
 * ForgetPwdFragment. Each field's TextWatcher forwards onTextChanged to target.OnTextChanged, so
 * typing in either one recomputes the button state. The button's clicks go to a listener built
 * from this binder and the target. unbind nulls the three fields once the view is torn down.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class ForgetPwdFragment$$ViewBinder<T extends ForgetPwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Binding stops here with the description text if et_pwd is absent from the layout.
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'OnTextChanged'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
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
    // The confirm field shares the same callback, so both watchers drive one check.
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'mEtSurePwd' and method 'OnTextChanged'");
    target.mEtSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'mEtSurePwd'");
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
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'OnClick'");
    target.mBtnSure = finder.castView(view, R.id.btn_sure, "field 'mBtnSure'");
    // The description names OnClick as the fragment method this listener stands for.
    view.setOnClickListener(new ForgetPwdSureClickListener(this, target));
  }

  /**
   * After this the fields read null, so the fragment may only use them between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.mEtPwd = null;
    target.mEtSurePwd = null;
    target.mBtnSure = null;
  }
}
