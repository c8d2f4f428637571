/*
 * Shows the order named by the "id" argument and sends cancel, pay and confirm-receipt requests
 * for it. onCreateView reads the id, binds the views, registers on the EventBus and starts
 * loadDetail with the loading view shown. Replies go to the callback objects built with this
 * fragment and its context. Five EventBus tags, posted by this and the other order screens, each
 * run loadDetail again. onDestroyView undoes onCreateView: it cancels a pending detail request,
 * unbinds the views and unregisters.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.widget.NoScrollListView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Map;

/**
 * 订单详情: the order with its delivery address and lines, and the actions its state allows. Any
 * change to an order made here or on the other order screens reloads it.
 */
public class OrderDetailFragment extends BaseFragment {
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_quantity)
    TextView mTvQuantity;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.lv_order)
    NoScrollListView mLvOrder;
    @Bind(R.id.ll_btn)
    LinearLayout mLlBtn;
    @Bind(R.id.btn_left)
    Button mBtnLeft;
    @Bind(R.id.btn_right)
    Button mBtnRight;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.layout_error)
    LinearLayout mLayoutError;

    /**
     * Set once from the arguments in onCreateView and sent with every detail load; the cancel, pay
     * and confirm requests take their id as a parameter instead.
     */
    private String orderId;

    /**
     * params: "id", the order's
     */
    public static void start(Context context, ParamMap params) {
        FragmentContainerActivity.launch(context, OrderDetailFragment.class, params);
    }

    /**
     * Every event handler and the retry click call this. It sends the auth parameters plus
     * orderId, and the reply goes to an OrderDetailCallback.
     */
    final void loadDetail() {
        Map<String, String> params = AuthParams.authParams();
        params.put("id", orderId);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/detail.json", params, new OrderDetailCallback(this, context));
    }

    /**
     * 取消订单
     */
    void orderCancel(String id) {
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/cancel.json", params, new OrderCancelCallback(this, context));
    }

    /**
     * 付款: the order comes back with what the pay screen needs
     */
    void orderPay(String id) {
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/pay.json", params, new OrderPayCallback(this, context));
    }

    /**
     * 确认收货
     */
    void orderComplete(String id) {
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/confirm.json", params, new OrderConfirmCallback(this, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("订单详情", 1, null);
        // The id comes from the ParamMap that start passed, which FragmentContainerActivity places
        // in the arguments; a missing "id" key gives null.
        orderId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_ui_order_detail, container, false);
        // Views must be bound before the visibility calls below, or mLlLoading is still null. The
        // bus is registered before the first load so that change events arriving during it are
        // caught.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The loading view is shown and the error view hidden before each detail request; the
        // retry click repeats these same three steps.
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        loadDetail();
        return view;
    }

    /**
     * 重新加载
     */
    @OnClick(R.id.ll_error)
    void onClick(View view) {
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        loadDetail();
    }

    /**
     * Each of the five tags reloads the whole detail; the posted string itself is not read.
     */
    @Subscriber(tag = "cancel_order")
    void orderCancelled(String tag) {
        loadDetail();
    }

    @Subscriber(tag = "confirm_order")
    void orderConfirmed(String tag) {
        loadDetail();
    }

    @Subscriber(tag = "refundapply_order")
    void refundApplied(String tag) {
        loadDetail();
    }

    @Subscriber(tag = "pay_success")
    void orderPaid(String tag) {
        loadDetail();
    }

    @Subscriber(tag = "evaluate_ok")
    void orderEvaluated(String tag) {
        loadDetail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled by their URL, and this one is the URL loadDetail uses, so a late
        // detail reply is dropped before the views are unbound.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/detail.json");
        ButterKnife.unbind(this);
        // Matches the register in onCreateView; without it the bus would keep calling loadDetail
        // on a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
