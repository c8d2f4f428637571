package com.dormenex.ttjz.user_provide.http;

import com.android.a.aa;
import com.sellalin.util.LogUtil;

class StringSuccessListener implements aa<String> {
    final RequestManager manager;
    final ModelCallback callback;

    StringSuccessListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(String response) {
        LogUtil.log("--success--", "--->" + response);
        callback.handleResponse(response);
        callback.onFinish();
    }
}
