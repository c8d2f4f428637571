/*
 * Base for callers of the ModelCallback requests. A subclass names its model type as the type
 * argument, and handleResponse parses the reply into it with Gson. A code of "0" leads to
 * onSuccess, "2000" opens the login screen and toasts the message, and any other code only toasts
 * the message.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.Context;
import android.content.Intent;

import com.sellalin.net.GsonHolder;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import java.lang.reflect.ParameterizedType;

public abstract class ModelCallback<T extends BaseModel> {
    private Context context;
    public ModelCallback(Context context) {
        this.context = context;
    }
    protected abstract void onStart();
    protected abstract void onSuccess(T response);
    protected void onError(String errorMsg) {}
    protected abstract void onFinish();
    protected void gotoLogin() {
        context.startActivity(new Intent(context, LoginRegisterActivity.class));
    }
    protected void showToast(String msg) {
        ToastUtil.show(context, msg);
    }

    protected void handleResponse(String response) {
        // The model class comes from the subclass's generic superclass, so the subclass must
        // extend ModelCallback<Concrete> directly, as an anonymous class does. A raw subclass
        // fails here with a ClassCastException.
        Class<T> entityClass = (Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T model = GsonHolder.getInstance().getGson().fromJson(response, entityClass);

        if (model.getCode().equals("0")) {
            model = GsonHolder.getInstance().getGson().fromJson(response, entityClass);
            onSuccess(model);
        } else if (model.getCode().equals("2000")) {
            gotoLogin();
            showToast(model.getMessage());
        } else {
            showToast(model.getMessage());
        }
    }
}
