/*
 * Application subclass that stores the running instance in a static field when onCreate runs.
 */
package com.sellalin.app;

import android.app.Application;

public class DevApplication extends Application{

    private static DevApplication instance;
    public static boolean enabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
