/*
 * Lets the user pick a delivery address from a list, marking the one whose id was passed in; start
 * launches it for a result. onCreateView reads the id and type arguments, may open the new-address
 * screen at once, binds views, registers on the event bus and requests the list. Swipe, the error
 * and empty views, and a save_success event refresh the list. An edit_address event replaces it in
 * place, for example with the list SetDefaultCallback posts. The edit button opens
 * AddressListFragment.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.StringUtils;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.ChoiceAddressAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择地址界面
 */
public class ChoiceAddressFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    ChoiceAddressAdapter adapter;

    /**
     * Local copy kept in step with the adapter; editSuccess replaces its contents.
     */
    List<AddressInfo> addressList;

    /**
     * 请求地址列表
     */
    final void loadAddresses() {
        RequestManager
                .getInstance()
                .postForm("http://203.0.113.1:7070/member/member/address/list.json", AuthParams.authParams(), new ChoiceAddressListCallback(this, context));
    }

    /**
     * Id of the address to pre-select, read from the id argument; a null or empty value leaves no
     * selection.
     */
    private String addressId;
    /**
     * Read from the type argument; 1 opens the new-address screen on top as soon as this view is
     * created.
     */
    private int addressType;

    /**
     * Launched for a result, so the calling fragment can tell this result apart by requestCode.
     */
    public static void start(Fragment fragment, ParamMap params, int requestCode) {
        FragmentContainerActivity.launchForResult(fragment, ChoiceAddressFragment.class, params, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be present. type must hold an Integer, because the cast
        // unboxes it and a missing value would throw.
        addressId = getArguments().getString("id");
        addressType = (int) getArguments().get("type");
        if (addressType == 1) {
            ParamMap params = new ParamMap();
            params.put("title", "新增地址");
            EditAddressFragment.start(activity, params);
        }
        ((FragmentContainerActivity) getActivity()).setupToolbar("选择收货地址", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_choice_address_list, container, false);
        ButterKnife.bind(this, view);
        addressList = new ArrayList<>();
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshListener(this);
        mRecyclerView
                .getErrorView()
                .findViewById(R.id.ll_error)
                .setOnClickListener(new ChoiceAddressReloadClickListener(this));
        ((TextView) mRecyclerView
                .getEmptyView()
                .findViewById(R.id.tv_empty))
                .setText("您暂未添加地址信息,快去添加吧！");
        mRecyclerView
                .getEmptyView()
                .findViewById(R.id.ll_empty)
                .setOnClickListener(new ChoiceAddressEmptyClickListener(this));
        if (addressList.size() == 0) {
            loadAddresses();
        } else {
            mRecyclerView.showRecycler();
        }
        adapter = new ChoiceAddressAdapter(context);
        // An empty addressId leaves the adapter without a selected id.
        if (!StringUtils.isEmpty(addressId)) {
            adapter.setSelectedId(addressId);
        }
        adapter.setListener(new AddressChoiceItemListener(this));
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @OnClick(R.id.tv_edit)
    void addAddress() {
        // Passes null params, so AddressListFragment opens with no arguments.
        AddressListFragment.start(activity, null);
    }

    @Override
    public void onRefresh() {
        loadAddresses();
    }

    @Subscriber(tag = "edit_address")
    void editSuccess(List<AddressInfo> addressses) {
        addressList.clear();
        adapter.clearData();
        addressList.addAll(addressses);
        adapter.addData(addressList);
        if (addressList.size() > 0) {
            mRecyclerView.showRecycler();
        } else {
            mRecyclerView.showEmpty();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the list request is cancelled, because it is the only request this screen sends.
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/list.json");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a cancellable progress dialog and reloads the list whenever a save_success event
     * arrives while this fragment is registered.
     */
    @Subscriber(tag = "save_success")
    void saveSuccess(String value) {
        AlertDialogUtil.showProgressDialog(context, "正在更新", new CancelChoiceAddressListRequestListener(this));
        loadAddresses();
    }
}
