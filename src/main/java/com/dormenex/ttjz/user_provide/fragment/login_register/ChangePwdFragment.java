/*
 * Screen for changing the password: old password, new password and a repeat of the new one. The
 * confirm button is enabled only while all three fields hold text. On click, the two new entries
 * must match before the edit-password request is posted, and onDestroyView cancels that request by
 * the same path.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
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
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdFragment extends BaseFragment {

    @Bind(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_sure_pwd)
    EditText mEtSurePwd;
    @Bind(R.id.btn_sure)
    Button mBtnSure;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, ChangePwdFragment.class, param);
    }

    @OnTextChanged(value = {R.id.et_old_pwd, R.id.et_pwd, R.id.et_sure_pwd},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void OnTextChanged(CharSequence charSequence) {
        String oldPwd = mEtOldPwd.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String surePwd = mEtSurePwd.getText().toString();

        // Any one empty field disables the button; for example "a", "b", "" keeps it off, and "a",
        // "b", "c" turns it on even though the new entries differ.
        if (StringUtils.isEmpty(oldPwd) || StringUtils.isEmpty(pwd) || StringUtils.isEmpty(surePwd)) {
            mBtnSure.setEnabled(false);
        } else {
            mBtnSure.setEnabled(true);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("修改密码", 1, null);
        View rootView = inflater.inflate(R.layout.fragment_ui_change_pwd, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        RequestManager.getInstance().cancelRequests("/purview/user/edit-password");
    }

    //请求提交密码更换
    private void submitPwdChange() {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            // The new password is sent as "password" and the old one as "pwd".
            object.put("password", mEtPwd.getText().toString());
            object.put("pwd", mEtOldPwd.getText().toString());
            RequestManager.getInstance().postJson("/purview/user/edit-password", object,
                    new ChangePwdCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_sure)
    void onClick(View view) {
        // The comparison is exact and case-sensitive; on mismatch only a toast is shown and no
        // request is sent.
        if (!mEtPwd.getText().toString().equals(mEtSurePwd.getText().toString())) {
            ToastUtil.show(context, "密码不一致...");
        } else {
            submitPwdChange();
        }
    }
}
