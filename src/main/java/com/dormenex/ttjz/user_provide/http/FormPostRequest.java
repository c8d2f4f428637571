/*
 * Form POST built on Volley's StringRequest. The caller's map becomes the request parameters, and
 * fixed headers plus a 10-second, no-retry policy are applied.
 */
package com.dormenex.ttjz.user_provide.http;

import android.support.v4.util.ArrayMap;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class FormPostRequest extends StringRequest {
    final RequestManager manager;
    /**
     * The map from RequestManager.postForm, returned as is by getParams.
     */
    final Map params;

    FormPostRequest(RequestManager manager,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map map) {
        super(method, url, listener, errorListener);
        this.manager = manager;
        this.params = map;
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
    protected Map<String,String>getParams() {
        return params;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy( 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Volley url-encodes the map from getParams into the body; a null or empty map yields a
        // null body.
        return super.getBody();
    }

}
