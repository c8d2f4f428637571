package com.sellalin.util;

import android.content.Context;

/**
 * Screen measures: the status bar height and conversions between pixels and dp or sp.
 */
public class ScreenUtils {

    /**
     * Returns 0 when the platform defines no "status_bar_height" dimension.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Rounds half up: 45 px at density 3 gives 15 dp, and 10 px at density 1.5 gives 7 dp.
     */
    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
