/*
 * Upload request that passes the url, headers, files and form params to the project's
 * StringRequest base, and overrides only the retry policy.
 */
package com.dormenex.ttjz.user_provide.http;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.DefaultRetryPolicy;
import com.sellalin.net.StringRequest;

import java.util.Map;

class FileUploadRequest extends StringRequest {
    final RequestManager manager;
    FileUploadRequest(RequestManager manager, String url, Map headers, Map fileMaps, Map params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, headers, fileMaps, params, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // A 10-second timeout with zero retries, so a failed upload is reported once and not sent
        // again.
        return new DefaultRetryPolicy( 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
