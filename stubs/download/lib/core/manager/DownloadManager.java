/*
 * Stand-in for the download library, which is not served: downloads a URL into a folder on a
 * background thread, reporting the start, the progress in percent, the file or the error.
 */
package download.lib.core.manager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.lib.core.callback.DownloadCallback;

public class DownloadManager {
    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(final String url, final String dir, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File saveDir = new File(dir);
                File file = new File(saveDir, url.substring(url.lastIndexOf('/') + 1));
                try {
                    saveDir.mkdirs();
                    callback.onStart(file.getAbsolutePath(), saveDir.getAbsolutePath());
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    long total = connection.getContentLength();
                    long done = 0;
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0 && done * 100 / total != percent) {
                                percent = (int) (done * 100 / total);
                                callback.onProgress(percent);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    callback.onFinish(file);
                } catch (Exception e) {
                    callback.onError(e.toString());
                }
            }
        }).start();
    }
}
