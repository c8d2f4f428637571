package com.dormenex.ttjz.user_provide.http;

import android.support.v4.util.ArrayMap;

import com.android.a.aa;
import com.android.a.ac;
import com.android.a.f;
import com.android.a.z;
import com.android.a.a.n;

import java.util.Map;

import org.json.JSONObject;

class JsonPostRequest extends n {
    final RequestManager manager;
    JsonPostRequest(RequestManager manager, int method, String url, JSONObject jsonRequest, aa<JSONObject> listener, z errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new ArrayMap<>();
        params.put("connection", "keep-alive");
        params.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        params.put("Accept-Encoding", "gzip,deflate");
        return params;
    }

    @Override
    public ac v() {
        return new f( 10000, 0, 1.0f);
    }

    @Override
    public byte[] r() {
        return super.r();
    }
}
