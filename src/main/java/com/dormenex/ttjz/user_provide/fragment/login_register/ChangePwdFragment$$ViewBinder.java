/*
 * Connects ChangePwdFragment's three password fields and its confirm button to its fields. Each
 * field gets a text watcher tied to OnTextChanged, and the button gets a click listener tied to
 * onClick. unbind() nulls the same four fields that bind() set.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class ChangePwdFragment$$ViewBinder<T extends com.dormenex.ttjz.user_provide.fragment.login_register.ChangePwdFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Missing ids cause findRequiredView to fail with this description naming the field and the
    // handler method.
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'mEtOldPwd' and method 'OnTextChanged'");
    target.mEtOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'mEtOldPwd'");
    ((TextView) view).addTextChangedListener(new OldPwdTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'OnTextChanged'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    ((TextView) view).addTextChangedListener(new PwdTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'mEtSurePwd' and method 'OnTextChanged'");
    target.mEtSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'mEtSurePwd'");
    ((TextView) view).addTextChangedListener(new SurePwdTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = finder.castView(view, R.id.btn_sure, "field 'mBtnSure'");
    view.setOnClickListener(new ChangePwdClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set as bound, so none keeps a view alive after unbinding.
    target.mEtOldPwd = null;
    target.mEtPwd = null;
    target.mEtSurePwd = null;
    target.mBtnSure = null;
  }
}
