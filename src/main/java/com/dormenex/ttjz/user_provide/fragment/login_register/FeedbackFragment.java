/*
 * Feedback screen with one text field and a submit button. Typing toggles the button on whether
 * the field holds text, and a click posts the text to the feedback path. onDestroyView cancels
 * that path so a pending submit is dropped when the view goes away.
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

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends BaseFragment {

    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, FeedbackFragment.class, param);
    }

    @OnTextChanged(value = R.id.et_content,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence charSequence) {
        // Only one field feeds this handler, so the passed text is used directly; a single space
        // counts as content and enables the button.
        if (charSequence.length() > 0) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            // The text is sent as typed, without trimming.
            object.put("content", mEtContent.getText().toString());
            RequestManager.getInstance().postJson("/app/feedback", object,
                    new FeedbackSubmitCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("意见反馈", 1, null);
        View rootView = inflater.inflate(R.layout.fragment_ui_feedback, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // This path must match the one in onClick for the cancel to reach the pending request.
        RequestManager.getInstance().cancelRequests("/app/feedback");
    }
}
