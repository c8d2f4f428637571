/*
 * Success path for postJsonWithoutSession. It parses the reply straight into UpgradeModel, passes
 * it to onSuccess with no code check, then calls onFinish.
 */
package com.dormenex.ttjz.user_provide.http;

import com.android.volley.Response;
import com.sellalin.net.GsonHolder;
import com.sellalin.util.LogUtil;
import com.dormenex.ttjz.user_provide.http.model.UpgradeModel;

import org.json.JSONObject;

class UpgradeJsonListener implements Response.Listener<JSONObject> {
    final RequestManager manager;
    final ModelCallback callback;
    UpgradeJsonListener(RequestManager manager, ModelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.log("--success--", "--->" + response);
        UpgradeModel model = GsonHolder.getInstance().getGson().fromJson(response.toString(), UpgradeModel.class);
        // The callback is raw here, so its type argument must be UpgradeModel or a supertype of
        // it; otherwise the subclass's onSuccess throws a cast error.
        callback.onSuccess(model);
        callback.onFinish();
    }
}
