/*
 * Chooses where the splash screen goes next, then closes the splash.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Intent;

import com.sellalin.util.PrefsUtils;
import com.dormenex.ttjz.user_provide.fragment.login_register.WelcomeFragment;

class SplashNavigateRunnable
    implements Runnable
{
  final SplashScreenActivity activity;

  SplashNavigateRunnable(SplashScreenActivity activity)
  {
    this.activity = activity;
  }

  /**
   * An absent flag reads as true, so an install that has never stored it is treated as a first
   * launch.
   */
  public void run()
  {
    // First launch shows the welcome pages, later launches go straight to the main screen
    if (PrefsUtils.getBoolean(this.activity.context, "ttjz_user_provide", "start_the_one", true))
    {
      WelcomeFragment.start(this.activity.activity, null);
    }
    else
    {
      this.activity.startActivity(new Intent(this.activity.activity, MainActivity.class));
    }
    // finish runs after either start, so the splash does not stay on the back stack.
    this.activity.finish();
  }
}
