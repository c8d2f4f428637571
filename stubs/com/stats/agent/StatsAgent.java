/*
 * Stand-in for the analytics SDK, which is not served: it records nothing.
 */
package com.stats.agent;

import android.content.Context;

public class StatsAgent {
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
