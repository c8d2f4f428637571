/*
 * Success path for JSON requests. It logs the reply, turns it back into text for
 * ModelCallback.handleResponse to parse and dispatch, then calls onFinish after the outcome
 * callbacks.
 */
package com.dormenex.ttjz.user_provide.http;

import com.android.volley.Response;
import com.sellalin.util.LogUtil;

import org.json.JSONObject;

class JsonSuccessListener implements Response.Listener<JSONObject> {
    final RequestManager manager;
    final ModelCallback callback;
    JsonSuccessListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.log("--success--", "--->" + response);
        callback.handleResponse(response.toString());
        callback.onFinish();
    }
}
