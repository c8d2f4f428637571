/*
 * Handles the password-change request: a loading dialog brackets the call through onStart and
 * onFinish, and on success the locally stored password is refreshed and the hosting activity is
 * closed. The new value is read from the fragment's password field when the response arrives, not
 * when the request was sent.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.PrefsUtils;
import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ChangePwdCallback extends ModelCallback<BaseModel> {

    private final ChangePwdFragment fragment;

    ChangePwdCallback(ChangePwdFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u4fee\u6539...", "/purview/user/edit-password");
    }

    @Override protected void onSuccess(BaseModel model) {
        //更新存储的密码
        if (!StringUtils.isEmpty(PrefsUtils.getSecureString(fragment.context, "ttjz_user_provide",
                "password"))) {
            PrefsUtils.putPassword(fragment.context,
                    "ttjz_user_provide", "password", fragment.mEtPwd.getText().toString());
        }
        ToastUtil.show(fragment.context, "\u4fee\u6539\u6210\u529f...");
        fragment.activity.finish();
    }

    @Override protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
