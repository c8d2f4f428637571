/*
 * Drives the first step of password recovery: the user enters a phone number, asks for a code,
 * then submits phone and code for checking. Edits to either field re-run OnTextChanged, which
 * decides whether the two buttons are enabled. Clicks route through OnClick to sendCode or
 * verifyCode, and each posts JSON through the shared RequestManager with a callback holding this
 * fragment. onCreateView binds the views and registers with EventBus; onDestroyView undoes both
 * and cancels the two request paths.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * @描述: 忘记密码页面.
 */

public class ForgetCodeFragment extends BaseFragment {
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    /**
     * Sends the code and phone exactly as typed, with no trimming or format check here; the
     * server's answer goes to ForgetCodeVerifyCallback.
     */
    private void verifyCode() {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            object.put("code", mEtCode.getText().toString());
            object.put("phone", mEtPhone.getText().toString());
            RequestManager.getInstance().postJson("/forgot/check-code", object, new ForgetCodeVerifyCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendCode() {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            object.put("phone", mEtPhone.getText().toString());
            RequestManager.getInstance().postJson("/forgot/phone-code", object, new ForgetCodeSendCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_get_code, R.id.btn_next})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                sendCode();
                break;
            case R.id.btn_next:
                verifyCode();
                break;
        }
    }

    @OnTextChanged({R.id.et_phone, R.id.et_code})
    void OnTextChanged(CharSequence s) {
        String code = mEtCode.getText().toString();
        // An empty phone disables both buttons whatever the code field holds.
        if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
            mBtnGetCode.setEnabled(false);
            mBtnNext.setEnabled(false);
        } else {
            // 仅当按钮显示初始文字时才恢复可用
            if (mBtnGetCode.getText().toString().equals("获取验证码")) {
                mBtnGetCode.setEnabled(true);
            }
            if (StringUtils.isEmpty(code)) {
                mBtnNext.setEnabled(false);
            } else {
                mBtnNext.setEnabled(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_register_code, container, false);
        ButterKnife.bind(this, view);
        // This registration pairs with the unregister in onDestroyView, so events stop reaching
        // the fragment once its view is gone.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Pending requests are cancelled by path so their callbacks do not arrive after the views
        // are unbound.
        RequestManager.getInstance().cancelRequests("/forgot/phone-code");
        RequestManager.getInstance().cancelRequests("/forgot/check-code");
    }
}
