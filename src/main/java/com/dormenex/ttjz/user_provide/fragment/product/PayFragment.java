/*
 * Shows the amount of an order and runs an Alipay payment for it. start launches the fragment and
 * keeps the order in a static field that onCreateView and the pay button read. Pressing pay posts
 * the order type and id to a prepare URL with AlipayPrepareCallback. payWithAlipay runs the
 * payment on a new thread, and reportPayResult posts a result string and status back to the server
 * with PayResultCallback.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;
import com.dormenex.ttjz.user_provide.http.model.map.SubmitOrderModel;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class PayFragment extends BaseFragment {

    /**
     * Shared by all instances; start must have set it before onCreateView or onClick runs, since
     * both call its getters.
     */
    private static SubmitOrderModel order;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;

    public static void start(Activity context, ParamMap params) {
        FragmentContainerActivity.launch(context, PayFragment.class, params);
        order = (SubmitOrderModel) params.get("order_pay_key");
    }

    void payWithAlipay(final String orderInfo) {
        // The runnable runs on its own thread, not the UI thread, so payWithAlipay returns at
        // once.
        Runnable payRunnable = new AlipayPayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created when the fragment is constructed, with this fragment passed in as its target.
     */
    Handler handler = new PayResultHandler(this);

    void reportPayResult(String result, String resultStatus) {
        Map<String, String> headers = AuthParams.authParams();
        headers.put("result", result);
        headers.put("resultStatus", resultStatus);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/alipay/result.json", headers, new PayResultCallback(this, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("收银台", 1, null);
        View rootView = inflater.inflate(R.layout.fragment_ui_pay, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Puts the yuan sign in front of the amount, so an amount of 12.50 shows as ¥12.50.
        mTvAmount.setText("¥" + order.getAmount());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_pay)
    void onClick(View view) {
        Map<String, String> headers = AuthParams.authParams();
        headers.put("orderType", order.getOrderType());
        headers.put("orderId", order.getId());
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/alipay/prepare.json", headers, new AlipayPrepareCallback(this, context));
    }
}
