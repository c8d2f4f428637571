package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.OrderListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One tab of 我的订单: the member's orders in one state ("" for all of them), page by page, with the
 * actions each order's buttons offer. Any change to an order made here or on the other order
 * screens reloads the list.
 */
public class OrderInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    OrderListAdapter adapter;
    List<OrderListInfo> orders;
    String orderState;
    /**
     * Read only to ask for the next page; nothing in this class sets it.
     */
    int currentPage;

    /**
     * The state becomes the "state" parameter of every list request; "" asks for all orders.
     */
    public static OrderInfoFragment newInstance(String state) {
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderState = getArguments().getString("state");
        View view = inflater.inflate(R.layout.layout_easyrecyclerview, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the subscribers below reload only while
        // a view exists.
        EventBus.getDefault().register(this);
        orders = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter = new OrderListAdapter(context));
        adapter.setMoreView(R.layout.view_more, this);
        adapter.setNoMoreView(R.layout.view_nomore);
        // the load-more row, or at the last page the no-more row, follows the orders
        adapter.setVisible(true);
        adapter.setLeftListener(new OrderItemActionListener(this));
        adapter.setRightListener(new OrderItemConfirmActionListener(this));
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new OrderInfoRetryClickListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new OrderInfoReloadClickListener(this));
        loadOrders(0);
        return view;
    }

    /**
     * 加载订单, refreshMode 0 from the first page, otherwise the page after the current one
     */
    void loadOrders(int refreshMode) {
        Map<String, String> params = AuthParams.authParams();
        params.put("state", orderState);
        // Pages count from 1. Mode 0 always sends "1", and any other mode sends currentPage + 1,
        // so a currentPage of 2 gives "3".
        params.put("page", refreshMode == 0 ? "1" : String.valueOf(currentPage + 1));
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/list.json", params, new OrderListLoadCallback(this, context, refreshMode));
    }

    /**
     * 取消订单
     */
    void cancelOrder(String id) {
        // cancelOrder, payOrder and confirmReceipt each send only the order id with the auth
        // parameters. Each URL is also the tag its request is cancelled by.
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/cancel.json", params, new CancelOrderCallback(this, context));
    }

    /**
     * 付款: the order comes back with what the pay screen needs
     */
    void payOrder(String id) {
        // PayOrderCallback shows the progress dialog and opens PayFragment on success.
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/pay.json", params, new PayOrderCallback(this, context));
    }

    /**
     * 确认收货
     */
    void confirmReceipt(String id) {
        Map<String, String> params = AuthParams.authParams();
        params.put("id", id);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/confirm.json", params, new ConfirmOrderCallback(this, context));
    }

    @Override
    public void onRefresh() {
        loadOrders(0);
    }

    @Override
    public void onLoadMore() {
        loadOrders(1);
    }

    /**
     * Every event reloads from page 1. The tag argument is not read, so any value posted under
     * these tags triggers a reload.
     */
    @Subscriber(tag = "cancel_order")
    void orderCancelled(String tag) {
        loadOrders(0);
    }

    @Subscriber(tag = "confirm_order")
    void orderConfirmed(String tag) {
        loadOrders(0);
    }

    @Subscriber(tag = "refundapply_order")
    void refundApplied(String tag) {
        loadOrders(0);
    }

    @Subscriber(tag = "pay_success")
    void orderPaid(String tag) {
        loadOrders(0);
    }

    @Subscriber(tag = "evaluate_ok")
    void orderEvaluated(String tag) {
        loadOrders(0);
    }

    /**
     * The four tabs load under one URL, the tag requests are cancelled by, and the pager takes a
     * tab's view away while the next tab loads: so nothing is cancelled and the views stay bound. A
     * reply that comes after the view went fills the old view; a new view loads again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the EventBus registration ends here; the comment above explains why requests and
        // bindings stay.
        EventBus.getDefault().unregister(this);
    }
}
