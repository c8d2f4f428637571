/*
 * Shows the user's saved addresses in a refreshable list. onCreateView binds views, registers on
 * the event bus and starts a list request. Swipe refresh, taps on the error and empty views, and a
 * save_success event all call loadAddresses again. The adapter gets three callbacks through
 * setEditListener, setDeleteListener and setSelectListener, and these reach back into addressList,
 * adapter and mRecyclerView through package access. onDestroyView cancels the list, delete and
 * set-default requests, then undoes the binding and the event bus registration.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.callback.CheckedChangeCallback;
import com.sellalin.callback.ItemClickCallback;
import com.sellalin.util.AlertDialogUtil;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.AddressAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 地址列表
 */
public class AddressListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    /**
     * Created in onCreateView after the first list request is sent; SetDefaultCallback calls
     * notifyDataSetChanged on it after a default change.
     */
    AddressAdapter adapter;

    /**
     * Addresses indexed by the same positions the adapter passes to its callbacks; deleteAddress
     * and SetDefaultListener look entries up by those positions.
     */
    List<AddressInfo> addressList;

    /**
     * Built once per fragment instance and handed to the adapter in onCreateView;
     * SetDefaultListener sends a set-default request when a row is checked.
     */
    private CheckedChangeCallback setDefaultListener = new SetDefaultListener(this);
    private ItemClickCallback editListener = new AddressItemClickListener(this);
    private ItemClickCallback deleteListener = new DeleteAddressPromptListener(this);

    /**
     * 请求地址列表
     */
    final void loadAddresses() {
        RequestManager
                .getInstance()
                .postForm("http://203.0.113.1:7070/member/member/address/list.json", AuthParams.authParams(), new AddressListCallback(this, context));
    }

    /**
     * 删除地址
     */
    void deleteAddress(int position) {
        // Position must be a valid index into addressList. That entry's id is sent under ids, and
        // DeleteAddressCallback receives the same position.
        Map<String, String> params = AuthParams.authParams();
        params.put("ids", addressList.get(position).getId());
        RequestManager
                .getInstance()
                .postForm("http://203.0.113.1:7070/member/member/address/delete.json", params, new DeleteAddressCallback(this, context, position));
    }

    public static void start(Activity activity, ParamMap params) {
        FragmentContainerActivity.launch(activity, AddressListFragment.class, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("我的地址", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_address_list, container, false);
        addressList = new ArrayList<>();
        // Binding must come before the mRecyclerView calls below, because the field is null until
        // then.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so saveSuccess only receives events while
        // the view exists.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshListener(this);
        // Tapping the error view shows the loading state and reloads, as swipe refresh does
        // through onRefresh.
        mRecyclerView
                .getErrorView()
                .findViewById(R.id.ll_error)
                .setOnClickListener(new RetryClickListener(this));
        ((TextView) mRecyclerView
                .getEmptyView()
                .findViewById(R.id.tv_empty))
                .setText("您暂未添加地址信息,快去添加吧！");
        mRecyclerView
                .getEmptyView()
                .findViewById(R.id.ll_empty)
                .setOnClickListener(new EmptyClickListener(this));

        // addressList was just created empty, so creating the view requests the list from the
        // server.
        if (addressList.size() == 0) {
            loadAddresses();
        } else {
            mRecyclerView.showRecycler();
        }
        // The adapter gets all three row callbacks before it is attached to the recycler view.
        adapter = new AddressAdapter(context);
        adapter.setEditListener(editListener);
        adapter.setDeleteListener(deleteListener);
        adapter.setSelectListener(setDefaultListener);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Opens EditAddressFragment with a title and no value argument, so that screen starts with
     * address null and saves a new address.
     */
    @OnClick(R.id.tv_add)
    void addAddress() {
        ParamMap params = new ParamMap();
        params.put("title", "新增地址");
        EditAddressFragment.start(activity, params);
    }

    @Override
    public void onRefresh() {
        loadAddresses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by URL each request this screen can have in flight: list, delete, and the
        // set-default request sent by SetDefaultListener.
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/list.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/delete.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/setDefault.json");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when an event tagged save_success is posted while this fragment is registered. It shows
     * a cancellable progress dialog and reloads the list.
     */
    @Subscriber(tag = "save_success")
    void saveSuccess(String value) {
        AlertDialogUtil.showProgressDialog(context, "正在更新", new CancelAddressListRequestListener(this));
        loadAddresses();
    }
}
