/*
 * Success path for ModelCallback uploads. It logs the text reply, has handleResponse parse it and
 * dispatch by code, then calls onFinish.
 */
package com.dormenex.ttjz.user_provide.http;

import com.android.volley.Response;
import com.sellalin.util.LogUtil;

class StringSuccessListener implements Response.Listener<String> {
    final RequestManager manager;
    final ModelCallback callback;

    StringSuccessListener(RequestManager manager, ModelCallback callback) {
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
