/*
 * Central entry point for HTTP calls. One lazily created instance owns one Volley queue over an
 * OkHttp stack. Each public method calls onStart, builds a request, wires success and error
 * listeners to the caller's callback, turns caching off, tags the request with the url string as
 * passed, and queues it. The ModelCallback methods prefix a fixed API base and append
 * BaseApplication's session query; the NewModelCallback methods use the url as given.
 */
package com.dormenex.ttjz.user_provide.http;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sellalin.net.OkHttpStack;
import com.sellalin.net.StringRequest;
import com.sellalin.util.LogUtil;
import com.squareup.okhttp.OkHttpClient;
import com.dormenex.ttjz.user_provide.base.BaseApplication;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class RequestManager {
    private RequestManager() {
    }
    private static RequestManager instance;
    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }
    private RequestQueue requestQueue;
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created on first use with the application context, so the queue outlives any
            // activity.
            requestQueue = Volley.newRequestQueue(BaseApplication.getInstance(), new OkHttpStack(new OkHttpClient()));
        }
        return requestQueue;
    }
    /**
     * The system property ttjz.server ("http://127.0.0.1:8080"), when set, replaces scheme, host and
     * port of every request URL, so the app can talk to a server on this machine. Tags keep the URLs
     * as the code names them.
     */
    static String address(String url) {
        String server = System.getProperty("ttjz.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    public void addRequest(Request<?> request) {
        getRequestQueue().add(request);
    }
    public void cancelRequests(String tag) {
        // Cancels every request whose tag equals tag; the methods below set the tag to the url
        // argument. Calling this creates the queue if none exists yet.
        if (getRequestQueue() != null) {
            getRequestQueue().cancelAll(tag);
        }
    }

    public void uploadFiles(String url, Map<String, File> files, final ModelCallback callback) {
        callback.onStart();
        // headers
        Map headers = new ArrayMap<>();
        headers.put("connection", "keep-alive");
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        headers.put("Accept-Encoding", "gzip,deflate");

        ArrayMap<String, String> formParams = new ArrayMap<>();

        StringRequest request = new FileUploadRequest(this,
                address("http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery()), headers, files, formParams,
                new StringSuccessListener(this, callback), new StringErrorListener(this, callback));

        // With caching off, every call reaches the server; the bare path as tag lets a dialog
        // cancel with that path stop the request.
        request.setShouldCache(false);
        request.setTag(url);
        addRequest(request);
    }

    /**
     * The url is used as given apart from address(); map must be non-null because it is logged
     * with toString.
     */
    public void postForm(String url, final Map<String, String> map, final NewModelCallback callback) {
        callback.onStart();
        LogUtil.log("--url--", "--->" + url);
        LogUtil.log("--map--", "--->" + map.toString());
        FormPostRequest stringRequest = new FormPostRequest(this, Request.Method.POST, address(url),
                new NewStringSuccessListener(this, callback),
                new NewDetailedErrorListener(this, callback),
                map);
        stringRequest.setShouldCache(false);
        stringRequest.setTag(url);
        addRequest(stringRequest);

    }

    /**
     * Sends map as form fields together with the files; failures go to NewErrorListener.
     */
    public void uploadFormWithFiles(String url, final Map<String, String> map, Map<String, File> files, final NewModelCallback callback) {
        callback.onStart();
        Log.e("map",map.toString());
        Map headers = new ArrayMap<>();
        headers.put("connection", "keep-alive");
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        headers.put("Accept-Encoding", "gzip,deflate");

        FileUploadRequest request = new FileUploadRequest(this, address(url), headers, files, map,
                new NewStringSuccessListener(this, callback),
                new NewErrorListener(this, callback));

        request.setShouldCache(false);
        request.setTag(url);
        addRequest(request);
    }

    /**
     * The logged url lacks the session query that the request itself carries.
     */
    public void postJson(String url, JSONObject jsonObject, final ModelCallback callback) {
        LogUtil.log("--url--", "--->" + "http://203.0.113.10/app/api" + url);
        LogUtil.log("--jsonObject--", "--->" + jsonObject.toString());
        callback.onStart();

        JsonPostRequest request = new JsonPostRequest(this, Request.Method.POST, address("http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery()), jsonObject,
                new JsonSuccessListener(this, callback), new JsonErrorListener(this, callback));

        request.setShouldCache(false);
        request.setTag(url);
        addRequest(request);
    }

    /**
     * Builds the url exactly as postJson does, but the reply goes to UpgradeJsonListener, which
     * skips the code check and hands an UpgradeModel straight to onSuccess.
     */
    public void postJsonWithoutSession(String url, JSONObject jsonObject, final ModelCallback callback) {
        LogUtil.log("--url--", "--->" + "http://203.0.113.10/app/api" + url);
        LogUtil.log("--jsonObject--", "--->" + jsonObject.toString());
        callback.onStart();

        JsonPostRequest request = new JsonPostRequest(this, Request.Method.POST, address("http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery()), jsonObject,
                new UpgradeJsonListener(this, callback), new JsonErrorListener(this, callback));

        request.setShouldCache(false);
        request.setTag(url);
        addRequest(request);
    }
}
