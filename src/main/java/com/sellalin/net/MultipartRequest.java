/*
 * Sends a multipart form POST through Volley, with text fields from params and file parts from
 * files, built with OkHttp's MultipartBuilder. Volley asks for getBodyContentType and getBody
 * separately; both go through buildMultipartBody, which builds the body once and caches it so the
 * boundary stays the same. The base parseNetworkResponse returns null and subclasses supply the
 * parsing, while deliverResponse hands the parsed result to the listener.
 */
package com.sellalin.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import okio.Buffer;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

public class MultipartRequest<T> extends Request<T> {

    private final Response.Listener<T> listener;
    private final Map<String, String> headers;

    private Map<String, String> params = null;
    private Map<String, File> files = null;

    /**
     * Built on first use and reused afterwards, so entries added to params or files after that
     * first build are not sent.
     */
    private RequestBody multipartBody = null;


    public MultipartRequest(String url, Map<String, String> header, Map<String, File> files, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);

        this.headers = header;
        this.files = files;
        this.params = params;
        this.listener = listener;
    }

    private RequestBody buildMultipartBody() {
        if (multipartBody == null) {
            MultipartBuilder multipartBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);

            // params and files must both be non-null, since keySet() is called on each; an empty
            // map adds no parts, and text fields always come before file parts.
            for (String key : params.keySet()) {
                multipartBuilder.addFormDataPart(key, params.get(key));
            }

            for (String key : files.keySet()) {
                File file = files.get(key);
                String fileName = file.getName();
                // A name with no known type, such as a HEIC photo's, is sent as plain bytes.
                String contentType = URLConnection.guessContentTypeFromName(fileName);
                multipartBuilder.addFormDataPart(
                        key, fileName, RequestBody.create(MediaType.parse(contentType != null ? contentType : "application/octet-stream"), file)
                );
            }

            multipartBody = multipartBuilder.build();
        }

        return multipartBody;

    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    @Override
    public String getBodyContentType() {
        // Must come from the same cached body as getBody() so the boundary in the header matches the one
        // in the bytes.
        return buildMultipartBody().contentType().toString();
    }

    @Override
    public byte[] getBody() {

        Buffer buffer = new Buffer();

        try {
            buildMultipartBody().writeTo(buffer);

        } catch (IOException e) {
            // On failure only a log line is written, and the method still returns whatever bytes
            // reached the buffer.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }

        return buffer.readByteArray();

    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null header map falls back to Volley's default headers.
        return (headers != null) ? headers : super.getHeaders();
    }

}
