package com.dormenex.ttjz.user_provide.http;

import com.android.a.aa;
import com.sellalin.util.LogUtil;

import org.json.JSONObject;

class JsonSuccessListener implements aa<JSONObject> {
    final RequestManager manager;
    final ModelCallback callback;
    JsonSuccessListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject response) {
        LogUtil.log("--success--", "--->" + response);
        callback.handleResponse(response.toString());
        callback.onFinish();
    }
}
