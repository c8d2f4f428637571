/*
 * Screen for binding a new phone number: the user types a phone and a code, asks the server to
 * send a code, then submits both. Two text fields drive the enabled state of two buttons through
 * OnTextChanged, and OnClick dispatches each button to its own POST request. Requests carry their
 * path strings, and onDestroyView cancels by those same strings, so each path must match between
 * the post and the cancel.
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
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ChangePhoneFragment extends BaseFragment {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, ChangePhoneFragment.class, param);
    }

    /**
     * Both fields share this handler, so it ignores the argument and rereads both fields. For
     * example, phone "138" with code "" enables the get-code button (if its label matches) and
     * disables next. Empty phone disables both buttons whatever the code holds.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_code},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void OnTextChanged(CharSequence charSequence) {
        String phone = mEtPhone.getText().toString();
        String code = mEtCode.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            mBtnGetCode.setEnabled(false);
            mBtnNext.setEnabled(false);
        } else {
            // The get-code button is re-enabled only while its label equals this exact literal;
            // with any other label its current enabled state is left as it is.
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

    @OnClick(value = {R.id.btn_get_code, R.id.btn_next})
    void OnClick(View view) {
        // Ids outside the two listed fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_get_code:
                requestPhoneCode();
                break;
            case R.id.btn_next:
                submitPhoneChange();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("绑定手机", 1, null);
        View rootView = inflater.inflate(R.layout.fragment_ui_change_phone, container, false);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView(), so each registration is paired with
        // one teardown.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // These paths must equal the ones passed to postJson below, or the pending calls are not
        // cancelled when the view goes away.
        RequestManager.getInstance().cancelRequests("/purview/user/edit-phone");
        RequestManager.getInstance().cancelRequests("/purview/user/phone-code");
    }

    //请求提交手机号更换
    private void submitPhoneChange() {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            // The server receives the raw field text; no format check is made here beyond the
            // empty test that gates the button.
            object.put("code", mEtCode.getText().toString());
            object.put("phone", mEtPhone.getText().toString());
            RequestManager.getInstance().postJson("/purview/user/edit-phone", object,
                    new ChangePhoneCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //请求手机验证码
    private void requestPhoneCode() {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            // Only the phone is sent; the code typed later is checked by the edit-phone request.
            object.put("phone", mEtPhone.getText().toString());
            RequestManager.getInstance().postJson("/purview/user/phone-code", object,
                    new ChangePhoneSendCodeCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
