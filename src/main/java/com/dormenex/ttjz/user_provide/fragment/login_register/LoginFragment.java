/*
 * Login screen: it prefills account and password from preferences, enables the login button only
 * when both are non-empty, and posts the credentials with a fixed role and the device id.
 * onCreateView binds views before setting the saved text, so the setText calls fire the watchers
 * and the button starts in the right state. The forgot-password link opens ForgetPasswordFragment.
 * onDestroyView unbinds, unregisters from EventBus and cancels the login request.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sellalin.util.DeviceUtils;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * @描述: 登录页面.
 */

public class LoginFragment extends BaseFragment {

    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.rb_remember)
    CheckBox mRbRemember;
    /**
     * Static and shared across the login flow: ForgetPwdFragment reads it as the phone for the
     * reset request. It starts as the empty string.
     */
    public static String savedPhone = "";

    @OnTextChanged({R.id.et_account, R.id.et_pwd})
    void OnTextChanged(CharSequence s) {
        String account = mEtAccount.getText().toString();
        String password = mEtPwd.getText().toString();
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);
        }
    }

    /**
     * The typed account and password go both into the request body and into LoginCallback, so the
     * callback gets them without rereading the fields.
     */
    private void login() {
        try {
            String account = mEtAccount.getText().toString();
            String password = mEtPwd.getText().toString();
            JSONObject object = JsonFactory.newJsonObject();
            object.put("account", account);
            object.put("password", password);
            object.put("role", "user");
            object.put("deviceId", DeviceUtils.getDeviceId(BaseApplication.getInstance()));
            RequestManager.getInstance().postJson("/logon", object, new LoginCallback(this, context, account, password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_login, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // The password uses the secure getter while the account uses the plain one, both under the
        // same preferences name.
        String account = PrefsUtils.getString(context, "ttjz_user_provide", "account");
        String password = PrefsUtils.getSecureString(context, "ttjz_user_provide", "password");

        // These setText calls run after ButterKnife.bind has attached the watchers, so they
        // trigger OnTextChanged and set the login button from the restored values.
        mEtAccount.setText(account);
        mEtPwd.setText(password);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Cancelling by path keeps LoginCallback from acting on a view that has been unbound.
        RequestManager.getInstance().cancelRequests("/logon");
    }

    @OnClick({R.id.tv_forget_pwd, R.id.btn_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                // Null params are passed, so the forgot-password flow starts with no arguments
                // from here.
                ForgetPasswordFragment.start(activity, null);
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

}
