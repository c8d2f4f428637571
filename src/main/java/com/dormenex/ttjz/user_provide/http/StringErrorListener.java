/*
 * Error path for ModelCallback file uploads. It logs the error, passes its text to onError, then
 * calls onFinish; the HTTP status is not logged.
 */
package com.dormenex.ttjz.user_provide.http;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.sellalin.util.LogUtil;

class StringErrorListener implements Response.ErrorListener {
    final RequestManager manager;
    final ModelCallback callback;

    StringErrorListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("--error--", "--->" + error.toString());
        callback.onError(error.toString());
        callback.onFinish();
    }
}
