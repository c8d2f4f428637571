package com.dormenex.ttjz.user_provide.http;

import com.android.a.af;
import com.android.a.z;
import com.sellalin.util.LogUtil;

class NewErrorListener implements z {
    final RequestManager manager;
    final NewModelCallback callback;

    NewErrorListener(RequestManager manager, NewModelCallback callback) {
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
