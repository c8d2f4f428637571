/*
 * A screen with theme and content text fields, opened through FragmentContainerActivity, whose
 * toolbar submit button sends clicks to ChangeDesignClickListener.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;

public class ChangeDesignFragment extends BaseFragment {

    @Bind(R.id.et_theme)
    EditText mEtTheme;
    @Bind(R.id.et_content)
    EditText mEtContent;

    /**
     * Static, so every instance shares the id from the most recent start call.
     */
    static long taskId;

    public static void start(Activity context, ParamMap param) {
        FragmentContainerActivity.launch(context, ChangeDesignFragment.class, param);
        // The cast unboxes a Long; a null or non-Long "id" throws here, after the launch has
        // already been requested.
        taskId = (long) param.get("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        activity.setupToolbar("报价详情", 1, null);
        View v = inflater.inflate(R.layout.fragment_ui_change_design, container, false);
        ButterKnife.bind(this, v);
        // The button is set after binding, so the fields are bound before any click can reach the
        // listener.
        activity.setRightButton("提交", new ChangeDesignClickListener(this));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Requests on the change-add path are cancelled once the views are unbound.
        RequestManager.getInstance().cancelRequests("/purview/decoration/change-add");
    }
}
