/*
 * Shows the splash layout, then after one second runs SplashNavigateRunnable on this thread's
 * Handler to move on.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseActivity;

public class SplashScreenActivity extends BaseActivity {


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop, the first level above KitKat, so older
        // devices skip it. The flag is needed for the status bar color to be drawn at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.activity_splashscreen);
        new Handler().postDelayed(new SplashNavigateRunnable(this), 1000);
    }
}
