/*
 * Reads and writes SharedPreferences files opened private to the app by name, with string reads
 * defaulting to "". Passwords go through one cipher builder: putPassword encrypts the UTF-8 bytes
 * and stores them as Base64, and getSecureString reverses those steps, so both sides need the same
 * package name and device id.
 */
package com.sellalin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences by file name. Passwords are stored AES-encrypted with a key made from the
 * app's package and the device id, and read back with getSecureString.
 */
public class PrefsUtils {

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String fileName, String key) {
        return prefs(context, fileName).getString(key, "");
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    public static void put(Context context, String fileName, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value in memory.
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static void put(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static void putPassword(Context context, String fileName, String key, String password) {
        try {
            // Any failure, from encoding to cipher setup, is rethrown unchecked so a password is
            // not silently dropped.
            byte[] encrypted = cipher(context, Cipher.ENCRYPT_MODE).doFinal(password.getBytes("UTF-8"));
            // NO_WRAP keeps the text on one line; the decode in getSecureString uses the same
            // flag.
            put(context, fileName, key, Base64.encodeToString(encrypted, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password stored with putPassword, or "" when there is none or it can't be read.
     */
    public static String getSecureString(Context context, String fileName, String key) {
        String stored = getString(context, fileName, key);
        if (StringUtils.isEmpty(stored)) {
            return "";
        }
        try {
            return new String(cipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(stored, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            // A value written under another key, e.g. after the device id changes, typically fails
            // to decrypt and so reads as "".
            return "";
        }
    }

    private static Cipher cipher(Context context, int mode) throws Exception {
        // The key is the first 16 bytes of the SHA-256 of package name plus device id, giving
        // AES-128; the same inputs always give the same key.
        byte[] seed = (context.getPackageName() + DeviceUtils.getDeviceId(context)).getBytes("UTF-8");
        byte[] key = new byte[16];
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(seed), 0, key, 0, 16);
        // ECB with PKCS5 padding takes no IV, so nothing but the ciphertext has to be stored.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
