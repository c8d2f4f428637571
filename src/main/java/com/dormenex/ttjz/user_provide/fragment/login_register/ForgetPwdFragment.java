/*
 * Final step of password recovery: the user types a new password twice and confirms it.
 * OnTextChanged keeps the confirm button disabled until both fields are non-empty. OnClick then
 * compares the two and posts the new password together with the phone kept by the login screen.
 * The reset request is cancelled by path when the view is destroyed.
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
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 重置密码页面.
 */

public class ForgetPwdFragment extends BaseFragment {
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_sure_pwd)
    EditText mEtSurePwd;
    @Bind(R.id.btn_sure)
    Button mBtnSure;

    @OnClick({R.id.btn_sure})
    void OnClick(View view) {
        // Exact string comparison: "abc" and "abc" send the request, while "abc" and "abc " show
        // the mismatch toast and send nothing.
        if (mEtPwd.getText().toString().equals(mEtSurePwd.getText().toString())) {
            try {
                JSONObject object = JsonFactory.newJsonObject();
                object.put("password", mEtPwd.getText().toString());
                // The phone comes from the static LoginFragment.savedPhone, not from this screen;
                // if it was never assigned, it is still the empty string it starts as.
                object.put("phone", LoginFragment.savedPhone);
                RequestManager.getInstance().postJson("/forgot/reset-password", object, new ForgetPwdResetCallback(this, context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show(context, "密码不一致...");
        }
    }

    @OnTextChanged({R.id.et_pwd, R.id.et_sure_pwd})
    void OnTextChanged(CharSequence s) {
        String pwd = mEtPwd.getText().toString();
        String surePwd = mEtSurePwd.getText().toString();
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(surePwd)) {
            mBtnSure.setEnabled(false);
        } else {
            mBtnSure.setEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_forget_pwd, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancelling by path keeps the reset callback from running against an unbound view.
        RequestManager.getInstance().cancelRequests("/forgot/reset-password");
    }
}
