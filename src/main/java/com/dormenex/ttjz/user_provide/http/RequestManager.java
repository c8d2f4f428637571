package com.dormenex.ttjz.user_provide.http;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.android.a.r;
import com.android.a.u;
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
    private u requestQueue;
    private u getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.a.a.r.a(BaseApplication.getInstance(), new OkHttpStack(new OkHttpClient()));
        }
        return requestQueue;
    }
    public void addRequest(r<?> request) {
        getRequestQueue().a(request);
    }
    public void cancelRequests(String tag) {
        if (getRequestQueue() != null) {
            getRequestQueue().a(tag);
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

        StringRequest request = new MultipartUploadRequest(this,
                "http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery(), headers, files, formParams,
                new StringSuccessListener(this, callback), new StringErrorListener(this, callback));

        request.a(false);
        request.a((Object) url);
        addRequest(request);
    }

    public void postForm(String url, final Map<String, String> map, final NewModelCallback callback) {
        callback.onStart();
        LogUtil.log("--url--", "--->" + url);
        LogUtil.log("--map--", "--->" + map.toString());
        // method 1 is POST
        FormPostRequest stringRequest = new FormPostRequest(this, 1, url,
                new NewStringSuccessCallback(this, callback),
                new NewDetailedErrorListener(this, callback),
                map);
        stringRequest.a(false);
        stringRequest.a((Object) url);
        addRequest(stringRequest);

    }

    public void uploadFormWithFiles(String url, final Map<String, String> map, Map<String, File> files, final NewModelCallback callback) {
        callback.onStart();
        Log.e("map",map.toString());
        Map headers = new ArrayMap<>();
        headers.put("connection", "keep-alive");
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        headers.put("Accept-Encoding", "gzip,deflate");

        FileUploadRequest request = new FileUploadRequest(this, url, headers, files, map,
                new NewStringSuccessListener(this, callback),
                new NewErrorListener(this, callback));

        request.a(false);
        request.a((Object) url);
        addRequest(request);
    }

    public void postJson(String url, JSONObject jsonObject, final ModelCallback callback) {
        LogUtil.log("--url--", "--->" + "http://203.0.113.10/app/api" + url);
        LogUtil.log("--jsonObject--", "--->" + jsonObject.toString());
        callback.onStart();

        // method 1 is POST
        JsonPostRequest request = new JsonPostRequest(this, 1, "http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery(), jsonObject,
                new JsonSuccessListener(this, callback), new JsonErrorListener(this, callback));

        request.a(false);
        request.a((Object) url);
        addRequest(request);
    }

    public void postJsonWithoutSession(String url, JSONObject jsonObject, final ModelCallback callback) {
        LogUtil.log("--url--", "--->" + "http://203.0.113.10/app/api" + url);
        LogUtil.log("--jsonObject--", "--->" + jsonObject.toString());
        callback.onStart();

        // method 1 is POST
        JsonPostRequestNoSession request = new JsonPostRequestNoSession(this, 1, "http://203.0.113.10/app/api" + url + BaseApplication.getInstance().getSessionQuery(), jsonObject,
                new UpgradeJsonListener(this, callback), new JsonRequestErrorListener(this, callback));

        request.a(false);
        request.a((Object) url);
        addRequest(request);
    }
}
