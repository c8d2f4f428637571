/*
 * Shows a refund request form for one order and posts the entered reason to the server. start
 * opens the fragment inside FragmentContainerActivity with the given parameters. onCreateView
 * reads the order id from the arguments, binds the views and registers with EventBus.
 * onDestroyView undoes those steps and cancels pending requests for the same URL. The submit
 * handler checks the reason before anything is sent.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class OrderRefundApplyFragment extends BaseFragment {

    private String orderId;
    @Bind(R.id.et_reason)
    EditText mEtReason;

    public static void start(Activity context, ParamMap params) {
        FragmentContainerActivity.launch(context, OrderRefundApplyFragment.class, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("申请退款", 1, null);
        // The arguments must carry the order id under "id"; it is read once here and sent
        // unchanged on submit.
        orderId = getArguments().getString("id");
        View rootView = inflater.inflate(R.layout.fragment_ui_order_refundapply, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same URL string that refundApply posts to, so the two must stay identical for
        // this cancel to match that request.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/refundApply.json");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_submit)
    void refundApply(View view) {
        // An empty reason only shows a toast, and no request is made.
        if (StringUtils.isEmpty(mEtReason.getText().toString())) {
            ToastUtil.show(context, "请填写退款原因");
        } else {
            // Starts from the auth parameters and adds the order id and the reason as form fields.
            Map<String, String> params = AuthParams.authParams();
            params.put("id", orderId);
            params.put("reason", mEtReason.getText().toString());
            RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/refundApply.json", params, new RefundApplyCallback(this, context));
        }
    }
}
