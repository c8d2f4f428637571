package com.sellalin.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        // ANDROID_ID survives app restarts but changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The IMEI where the app may read it, else the device id.
     */
    public static String getImei(Context context) {
        try {
            // getDeviceId may return null on devices without telephony, and that also falls back
            // to the device id.
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (!StringUtils.isEmpty(imei)) {
                return imei;
            }
        } catch (SecurityException e) {
            // no READ_PHONE_STATE, or not allowed on this Android version
        }
        return getDeviceId(context);
    }
}
