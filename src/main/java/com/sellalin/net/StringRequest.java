/*
 * Decodes the reply to a multipart request as text, using the charset named in the response
 * headers, and builds the cache entry from those headers; all sending behaviour comes from
 * MultipartRequest.
 */
package com.sellalin.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends MultipartRequest<String> {


    public StringRequest(String url, Map<String, String> header, Map<String, File> files, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, header, files, params, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {

        String parsed;

        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // If that charset is unsupported, the bytes are decoded with the platform default
            // charset instead.
            parsed = new String(response.data);
        }

        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));

    }
}
