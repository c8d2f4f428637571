/*
 * Static helpers that read facts about the running app: the soft keyboard, the package's version
 * name and code, display metrics and one manifest meta-data value. Package lookups use the app's
 * own package name, so a missing package is rethrown as an unchecked exception.
 */
package com.sellalin.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtils {

    /**
     * Hides the soft keyboard of the activity's focused view; does nothing for other contexts.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from, so the call
            // is skipped.
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * Shared by getVersionName and getVersionCode; flags 0 asks for no extra package data.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is of the app's own package, so the checked exception is rethrown
            // unchecked instead of making every caller handle it.
            throw new IllegalStateException(e);
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The code of the channel that shared the app, from the manifest's "share_code" meta-data; ""
     * when there is none.
     */
    public static String getShareCode(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With GET_META_DATA, metaData is still null when the manifest declares none, hence
            // the "" fallback; a missing key also gives "".
            return info.metaData == null ? "" : info.metaData.getString("share_code", "");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
