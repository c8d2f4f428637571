/*
 * Volley JSON-object POST with fixed headers and a 10-second, no-retry policy. Its outcome goes to
 * the listeners that RequestManager supplies.
 */
package com.dormenex.ttjz.user_provide.http;

import android.support.v4.util.ArrayMap;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

class JsonPostRequest extends JsonObjectRequest {
    final RequestManager manager;
    JsonPostRequest(RequestManager manager, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("connection", "keep-alive");
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        headers.put("Accept-Encoding", "gzip,deflate");
        return headers;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // Waits 10 seconds and never resends the request.
        return new DefaultRetryPolicy( 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    @Override
    public byte[] getBody() {
        // Volley's JsonRequest encodes the JSON object's text as UTF-8, or returns null when no
        // object was given.
        return super.getBody();
    }
}
