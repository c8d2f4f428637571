package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class RegisterCallback extends ModelCallback<BaseModel> {
    final RegisterPwdFragment fragment;

    RegisterCallback(RegisterPwdFragment registerPwdFragment, Context context) {
        super(context);
        this.fragment = registerPwdFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在注册...", "/register");
    }

    @Override
    protected void onSuccess(BaseModel baseModel) {
        this.fragment.logon();
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String str) {
        super.onError(str);
        LoadingDialogHelper.dismissLoading();
    }
}
