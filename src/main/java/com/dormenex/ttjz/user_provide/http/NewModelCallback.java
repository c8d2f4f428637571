/*
 * Follows the same scheme as ModelCallback, but for models read through getRespCode. A reply with
 * code "0" goes to onSuccess, "1001" opens the login screen and passes the message to onMessage,
 * and any other code only reaches onMessage, which does nothing unless overridden. RequestManager
 * calls onStart before queuing, and the listeners call onFinish after the outcome.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.Context;
import android.content.Intent;

import com.sellalin.net.GsonHolder;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import java.lang.reflect.ParameterizedType;

/**
 * 请求的通知返回
 */
public abstract class NewModelCallback<T extends BaseNewModel> {
    private Context context;

    public NewModelCallback(Context context) {
        this.context = context;
    }

    /**
     * on request from front
     */
    protected abstract void onStart();

    /**
     * on request Success
     *
     * @param response entityBean
     */
    protected abstract void onSuccess(T response);

    /**
     * on request Finish
     */
    protected abstract void onFinish();

    /**
     * on Error
     *
     * @param errorMsg toString
     */
    protected void onError(String errorMsg) {
    }

    /**
     * 当处理出现问题时回调这个消息
     *
     * @param msg message
     */
    protected void onMessage(String msg) {
    }

    protected void gotoLogin() {
        context.startActivity(new Intent(context, LoginRegisterActivity.class));
    }

    /**
     * 请求执行之后回调执行
     */
    protected void handleResponse(String response) {
        // T must be named directly by the subclass, for example an anonymous new
        // NewModelCallback<SomeModel>(context){...}; otherwise the cast to ParameterizedType
        // throws.
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T model = GsonHolder.getInstance().getGson().fromJson(response, entityClass);

        if (model.getRespCode().equals("0")) {
            model = GsonHolder.getInstance().getGson().fromJson(response, entityClass);
            onSuccess(model);
        } else if (model.getRespCode().equals("1001")) {
            gotoLogin();
            onMessage(model.getMessage());
        } else {
            onMessage(model.getMessage());
        }
    }
}
