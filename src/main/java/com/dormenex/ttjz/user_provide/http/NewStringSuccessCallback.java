package com.dormenex.ttjz.user_provide.http;

import com.android.volley.Response;
import com.sellalin.util.LogUtil;

class NewStringSuccessCallback implements Response.Listener<String> {
    final RequestManager manager;
    final NewModelCallback callback;

    NewStringSuccessCallback(RequestManager manager, NewModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("--success--", "--->" + response);
        callback.handleResponse(response);
        callback.onFinish();
    }
}
