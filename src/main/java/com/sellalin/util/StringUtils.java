package com.sellalin.util;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        // A string of only spaces is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean isPhoneNumber(String str) {
        // matches() needs the whole string to fit, so a prefix or spaces fail.
        return str != null && str.matches("1[3-9]\\d{9}");
    }
}
