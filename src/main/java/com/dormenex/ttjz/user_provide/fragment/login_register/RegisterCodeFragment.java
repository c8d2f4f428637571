/*
 * First registration step: the user enters a phone number and a verification code. A text change
 * in either field recomputes which buttons are enabled. The get-code button posts the phone to
 * /register/phone-code, and the next button posts the phone and code to /register/check-code;
 * SendPhoneCodeCallback and CheckCodeCallback receive this fragment. Views and the EventBus
 * registration are set up in onCreateView and undone in onDestroyView, which also cancels both
 * request paths.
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
 * 注册流程第一步
 */
public class RegisterCodeFragment extends BaseFragment {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_next)
    Button mBtnNext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ui_register_code, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @OnTextChanged({R.id.et_phone, R.id.et_code})
    void OnTextChanged(CharSequence s) {

        String code = mEtCode.getText().toString();
        String phone = mEtPhone.getText().toString();

        // An empty phone disables both buttons whatever the code field holds, because neither
        // request can go out without a phone.
        if (StringUtils.isEmpty(phone)) {
            mBtnGetCode.setEnabled(false);
            mBtnNext.setEnabled(false);
        } else {
            // Get-code is re-enabled only while the button still shows its initial label. With any
            // other label it keeps its current state, so typing alone cannot turn it back on.
            if (mBtnGetCode.getText().toString().equals("获取验证码")) {
                mBtnGetCode.setEnabled(true);
            }
            // Next needs both fields: phone "138" with an empty code leaves it disabled, and
            // typing code "1" enables it.
            if (StringUtils.isEmpty(code)) {
                mBtnNext.setEnabled(false);
            } else {
                mBtnNext.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.btn_get_code, R.id.btn_next})
    void OnClick(View view) {
        // An id other than these two matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_get_code:
                sendVerifyCode();
                break;
            case R.id.btn_next:
                verifyCode();
                break;
        }
    }

    private void sendVerifyCode() {

        // A JSONException is only printed, so the request is not sent and the user gets no
        // message.
        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("phone", mEtPhone.getText().toString());
            // onDestroyView cancels by this same path string, so the path here and there must stay
            // identical.
            RequestManager.getInstance().postJson("/register/phone-code", json, new SendPhoneCodeCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void verifyCode() {

        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("code", mEtCode.getText().toString());
            json.put("phone", mEtPhone.getText().toString());
            RequestManager.getInstance().postJson("/register/check-code", json, new CheckCodeCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {

        // The view fields are null after unbind; both request paths are cancelled in the same
        // step.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/register/check-code");
        RequestManager.getInstance().cancelRequests("/register/phone-code");
    }
}
