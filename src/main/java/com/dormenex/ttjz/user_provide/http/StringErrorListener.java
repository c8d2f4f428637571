package com.dormenex.ttjz.user_provide.http;

import com.android.a.af;
import com.android.a.z;
import com.sellalin.util.LogUtil;

class StringErrorListener implements z {
    final RequestManager manager;
    final ModelCallback callback;

    StringErrorListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(af error) {
        LogUtil.log("--error--", "--->" + error.toString());
        callback.onError(error.toString());
        callback.onFinish();
    }
}
