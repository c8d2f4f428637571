/*
 * Navigation click handler that hides the soft keyboard for the given activity's context, then
 * finishes that activity.
 */
package com.dormenex.ttjz.user_provide.base;

import android.view.View;

import com.sellalin.util.AppUtils;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity.context);
        activity.finish();
    }
}
