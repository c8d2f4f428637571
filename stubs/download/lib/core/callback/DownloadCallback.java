/*
 * Stand-in for the download library's callback, which is not served. Called on the download's own
 * thread.
 */
package download.lib.core.callback;

import java.io.File;

public abstract class DownloadCallback {

    public void onStart(String absolutePath, String saveDir) {
    }

    public void onProgress(int progress) {
    }

    public void onFinish(File file) {
    }

    public void onError(String msg) {
    }
}
