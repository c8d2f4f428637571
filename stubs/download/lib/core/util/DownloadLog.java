/*
 * Stand-in for the download library's logger, which is not served.
 */
package download.lib.core.util;

import android.util.Log;

public class DownloadLog {

    public static void log(String msg) {
        Log.d("DownloadLog", msg);
    }
}
