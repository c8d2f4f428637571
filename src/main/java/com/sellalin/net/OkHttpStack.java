/*
 * Adapts OkHttp to Volley: performRequest builds an OkHttp call from a Volley request, runs it
 * synchronously on the caller's thread and wraps the reply in an Apache response. The body stream
 * is handed on unread for Volley to consume.
 */
package com.sellalin.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Volley's HttpStack over OkHttp: sends GET and POST requests and hands the reply back as an
 * Apache HttpResponse, the form Volley's BasicNetwork reads.
 */
public class OkHttpStack implements HttpStack {

    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // A clone per request, so setting this request's timeouts does not change the shared
        // client.
        OkHttpClient requestClient = client.clone();
        // Volley's single timeout is used for connect, read and write alike; e.g. 2500ms bounds
        // each phase separately, not the whole call.
        int timeout = request.getTimeoutMs();
        requestClient.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
        requestClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
        requestClient.setWriteTimeout(timeout, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        // Merged into a copy so the request's own map is left as is; on a shared name the
        // additional header wins.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Any method other than POST is sent as a GET with no body.
        if (request.getMethod() == Request.Method.POST) {
            byte[] body = request.getBody();
            builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body == null ? new byte[0] : body));
        } else {
            builder.get();
        }

        Response response = requestClient.newCall(builder.build()).execute();
        // The status line always says HTTP/1.1, whatever protocol OkHttp used; only the code and
        // message come from the reply.
        BasicHttpResponse httpResponse = new BasicHttpResponse(
                new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), response.code(), response.message()));
        ResponseBody body = response.body();
        BasicHttpEntity entity = new BasicHttpEntity();
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentType(response.header("Content-Type"));
        entity.setContentEncoding(response.header("Content-Encoding"));
        httpResponse.setEntity(entity);
        Headers responseHeaders = response.headers();
        // Copied by index so a header sent several times keeps every value.
        for (int i = 0; i < responseHeaders.size(); i++) {
            httpResponse.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return httpResponse;
    }
}
