/*
 * Sets MainActivity.exitPending to true when it runs, whether it is called directly or posted to a
 * handler.
 */
package com.dormenex.ttjz.user_provide.activity;

class ResetFlagRunnable implements Runnable
{
  final MainActivity activity;

  ResetFlagRunnable(MainActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    this.activity.exitPending = true;
  }
}
