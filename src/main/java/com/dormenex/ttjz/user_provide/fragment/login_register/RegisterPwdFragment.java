/*
 * Second registration step: the user picks an account name and types a password twice. The
 * register button is enabled only when all three fields are non-empty. A click compares the two
 * passwords, and on a match posts name, password, device IMEI and LoginFragment.savedPhone to
 * /register through RegisterCallback. logon posts the saved phone and the entered password to
 * /logon through AutoLoginCallback; nothing in this class calls it. onDestroyView unbinds the
 * views, unregisters from EventBus and cancels both request paths.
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

import com.sellalin.util.DeviceUtils;
import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 注册流程第二步
 */
public class RegisterPwdFragment extends BaseFragment {

    @Bind(R.id.et_account)
    EditText mEtAccount;

    @Bind(R.id.et_pwd)
    EditText mEtPwd;

    @Bind(R.id.et_sure_pwd)
    EditText mEtSurePwd;

    @Bind(R.id.btn_register)
    Button mBtnRegister;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ui_register_pwd, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @OnTextChanged({R.id.et_account, R.id.et_pwd, R.id.et_sure_pwd,})
    void OnTextChanged(CharSequence s) {
        String account = mEtAccount.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String surePwd = mEtSurePwd.getText().toString();

        // Example: account "a", pwd "x" and an empty surePwd keep the button disabled. Whether the
        // two passwords match is checked only on click.
        if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(surePwd)) {
            mBtnRegister.setEnabled(true);
        } else {
            mBtnRegister.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_register})
    void OnClick(View view) {

        String account = mEtAccount.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String surePwd = mEtSurePwd.getText().toString();

        // The comparison is exact and case-sensitive: "abc" and "ABC" show the mismatch toast and
        // send nothing.
        if (!pwd.equals(surePwd)) {
            ToastUtil.show(context, "密码不一致...");
        } else {
            try {
                JSONObject json = JsonFactory.newJsonObject();
                json.put("name", mEtAccount.getText().toString());
                json.put("password", mEtPwd.getText().toString());
                json.put("imei", DeviceUtils.getImei(context));
                // The phone comes from a static field on LoginFragment, not from this screen, so
                // an earlier step must have set it. If it is null, JSONObject.put removes the key
                // and the request goes out without a phone.
                json.put("phone", LoginFragment.savedPhone);
                RequestManager.getInstance().postJson("/register", json, new RegisterCallback(this, context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs in with the registration phone as the account, not the name typed here, and also hands
     * the password to AutoLoginCallback. It reads mEtPwd, so it must run while the views are still
     * bound.
     */
    final void logon() {
        try {
            String password = mEtPwd.getText().toString();
            JSONObject json = JsonFactory.newJsonObject();
            json.put("account", LoginFragment.savedPhone);
            json.put("password", password);
            json.put("role", "user");
            RequestManager.getInstance().postJson("/logon", json, new AutoLoginCallback(this, context, password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Both paths this fragment can post to are cancelled when its view goes away.
        RequestManager.getInstance().cancelRequests("/register");
        RequestManager.getInstance().cancelRequests("/logon");
    }
}
