package com.dormenex.ttjz.user_provide.http;

import android.util.Log;

import com.android.a.af;
import com.android.a.z;
import com.sellalin.util.LogUtil;

class NewDetailedErrorListener implements z {
    final RequestManager manager;
    final NewModelCallback callback;

    NewDetailedErrorListener(RequestManager manager, NewModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(af error) {
        LogUtil.log("--error--", "--->" + error.toString());
        if (error.a != null) {
            Log.e("--statusCode--", "--->" + error.a.a);
        }
        callback.onError(error.toString());
        callback.onFinish();
    }
}
