/*
 * Handles the start button on the welcome screen. It stores the share code from AppUtils and sets
 * start_the_one to false in the ttjz_user_provide preferences, then opens MainActivity and
 * finishes the current activity.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Intent;
import android.view.View;

import com.sellalin.util.AppUtils;
import com.sellalin.util.PrefsUtils;
import com.dormenex.ttjz.user_provide.activity.MainActivity;

class WelcomeStartListener implements View.OnClickListener {
    final WelcomeFragment fragment;

    WelcomeStartListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public void onClick(View view) {
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "share_code_key", AppUtils.getShareCode(this.fragment.context));
        PrefsUtils.put(this.fragment.context, "ttjz_user_provide", "start_the_one", false);
        this.fragment.startActivity(new Intent(this.fragment.activity, MainActivity.class));
        this.fragment.activity.finish();
    }
}
