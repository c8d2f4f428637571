/*
 * Forwards each checked change of a compound button to LoginRegisterActivity.OnLoginChecked,
 * passing the new checked state unchanged, so the activity decides what a true or false value
 * does.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.widget.CompoundButton;

class LoginTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final LoginRegisterActivity$$ViewBinder binder;
  final LoginRegisterActivity activity;

  LoginTabCheckedListener(LoginRegisterActivity$$ViewBinder binder, LoginRegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.OnLoginChecked(isChecked);
  }
}
