package com.sellalin.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the server's times, which come as milliseconds since 1970 in a string; any other text is
 * shown as it came.
 */
public class DateUtil {

    /**
     * The day, e.g. 2016-11-28.
     */
    public static String format(String serverTime) {
        return format(serverTime, "yyyy-MM-dd");
    }

    /**
     * Day and time, e.g. 2016-11-28 09:30.
     */
    public static String formatTime(String serverTime) {
        return format(serverTime, "yyyy-MM-dd HH:mm");
    }

    private static String format(String serverTime, String pattern) {
        // Only all-digit text is treated as a time. Negative or decimal values pass through
        // unchanged, and null comes back as "".
        if (StringUtils.isEmpty(serverTime) || !serverTime.matches("\\d+")) {
            return serverTime == null ? "" : serverTime;
        }
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. The time zone
        // is the device's.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(serverTime)));
    }
}
