package com.sellalin.util;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * The app's own folder on external storage, e.g. /sdcard/ttjz_user_provide.
     */
    public static String getAppPath(String appDirName) {
        // This only builds the path; the folder is not created here.
        return new File(Environment.getExternalStorageDirectory(), appDirName).getAbsolutePath();
    }
}
