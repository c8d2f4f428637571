/*
 * Binds the login screen's views onto a LoginFragment. The account and password fields forward
 * text changes to target.OnTextChanged. The login button and the forgot-password text both get
 * click listeners built from this binder and the target, and the remember checkbox is only stored.
 * The forgot-password view gets a click handler but no field, so unbind has nothing of it to
 * clear.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Throws with this description if the layout has no et_account, so the layout and the
    // fragment's fields must stay in step.
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount' and method 'OnTextChanged'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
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
    // Same watcher pattern as the account field; both call the one method that reads both fields.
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
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    // The checkbox is bound as a field only and no listener is attached, so toggling it triggers
    // nothing through this binder.
    target.mRbRemember = finder.castView(finder.<View>findRequiredView(source, R.id.rb_remember, "field 'mRbRemember'"), R.id.rb_remember, "field 'mRbRemember'");
    // tv_forget_pwd is looked up only to attach its listener and is not kept on the target.
    view = finder.<View>findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new LoginForgetPwdClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;
    target.mRbRemember = null;
  }
}
