/*
 * Sends check changes of the register tab on the login-register screen to OnRegisterChecked. It
 * fires when the tab is checked and when it is unchecked, so the activity receives both true and
 * false.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.widget.CompoundButton;

class RegisterTabCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity activity;

    RegisterTabCheckedListener(LoginRegisterActivity$$ViewBinder binder, LoginRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.activity.OnRegisterChecked(checked);
    }
}
