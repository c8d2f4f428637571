/*
 * Error path for NewModelCallback form posts. It logs the error and, when the server answered, its
 * HTTP status, then hands the error text to onError and calls onFinish.
 */
package com.dormenex.ttjz.user_provide.http;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.sellalin.util.LogUtil;

class NewDetailedErrorListener implements Response.ErrorListener {
    final RequestManager manager;
    final NewModelCallback callback;

    NewDetailedErrorListener(RequestManager manager, NewModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("--error--", "--->" + error.toString());
        // A response exists only when the server answered; timeouts and connection failures carry
        // none.
        if (error.networkResponse != null) {
            Log.e("--statusCode--", "--->" + error.networkResponse.statusCode);
        }
        callback.onError(error.toString());
        callback.onFinish();
    }
}
