/*
 * Handles the response to a request for a password-recovery verification code. On success it
 * starts a 60-second countdown on the get-code button, keeps the returned session both in the
 * application object and in preferences, and tells the user the code was sent.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.CountDownHelper;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ForgetCodeSendCallback extends ModelCallback<BaseModel> {

    private final ForgetCodeFragment fragment;

    ForgetCodeSendCallback(ForgetCodeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u53d1\u9001...",
                "/forgot/phone-code");
    }

    @Override protected void onSuccess(BaseModel model) {
        // 获取验证码按钮倒计时60秒
        CountDownHelper.start(fragment.activity, fragment.mBtnGetCode, 60);
        // 注意存储session
        BaseApplication.getInstance().setSession(model.getSession());
        // Memory and preferences receive the same session value here; the later check-code step
        // overwrites only the in-memory copy.
        PrefsUtils.put(fragment.context, "ttjz_user_provide",
                "session", model.getSession());
        ToastUtil.show(fragment.activity, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536...");
    }

    @Override protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
