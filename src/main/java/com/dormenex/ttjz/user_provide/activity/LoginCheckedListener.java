package com.dormenex.ttjz.user_provide.activity;

import android.widget.CompoundButton;

class LoginCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity activity;

    LoginCheckedListener(LoginRegisterActivity$$ViewBinder binder, LoginRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.activity.OnRegisterChecked(checked);
    }
}
