/*
 * Looks up the login tab, register tab and back button in the source, stores the two tabs on the
 * target and attaches listener objects built from this binder and the target. findRequiredView
 * throws when an id is missing from the layout, naming the field and method from its description
 * string. unbind clears only the two tab fields; the back button has no field, and the listeners
 * stay on the views.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

/**
 * 登陆注册Activity的注解视图绑定类
 */
public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rb_login, "field 'mRbLogin' and method 'OnLoginChecked'");
        target.mRbLogin = finder.castView(view, R.id.rb_login, "field 'mRbLogin'");
        ((CompoundButton) view).setOnCheckedChangeListener(new LoginTabCheckedListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rb_register, "field 'mRbRegister' and method 'OnRegisterChecked'");
        target.mRbRegister = finder.castView(view, R.id.rb_register, "field 'mRbRegister'");
        ((CompoundButton) view).setOnCheckedChangeListener(new RegisterTabCheckedListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        view.setOnClickListener(new LoginBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mRbLogin = null;
        target.mRbRegister = null;
    }

}
