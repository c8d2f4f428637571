/*
 * Loads addresses for the choice screen and keeps the fragment's addressList, adapter and
 * RecyclerView state in step with the result. onStart shows loading only when nothing is
 * displayed. Success replaces the list or clears it. Failures switch to the error view only when
 * no addresses remain. After each success the current list is also shared with other screens over
 * EventBus.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.AddressListModel;

import org.simple.eventbus.EventBus;

//选择地址的网络请求回调
class ChoiceAddressListCallback extends NewModelCallback<AddressListModel>
{
    final ChoiceAddressFragment fragment;
    

    ChoiceAddressListCallback(ChoiceAddressFragment f, Context context)
    {
        super(context);
        fragment = f;
    }


    @Override
    protected void onStart()
    {
        if (fragment.addressList.size() == 0)
            fragment.mRecyclerView.showLoading();
    }


    @Override
    protected void onSuccess(AddressListModel addressListModel)
    {
        if (null != addressListModel.getAddresses()
                && addressListModel.getAddresses().size() > 0)
        {
            fragment.addressList.clear();
            fragment.adapter.clearData();
            fragment.addressList.addAll(addressListModel.getAddresses());
            fragment.adapter.addData(fragment.addressList);
            fragment.mRecyclerView.showRecycler();//设置为不是错误的状态
        }
        else
        {
            // Unlike the address-list screen, an empty reply also wipes rows already shown, so
            // stale addresses cannot still be picked.
            fragment.addressList.clear();
            fragment.adapter.clearData();
            fragment.mRecyclerView.showEmpty();//显示无数据
        }
        // The list is posted under "refersh_list" on every success, empty when the server has
        // none.
        EventBus.getDefault().post(
                fragment.addressList,
                "refersh_list"
        );
    }


    @Override
    protected void onMessage(String message)
    {
        super.onMessage(message);
        // A failed refresh keeps addresses already loaded; only an empty screen shows the reload
        // layout.
        if (fragment.addressList.size() == 0)
            fragment.mRecyclerView.showError();
    }


    @Override
    protected void onFinish()
    {
        AlertDialogUtil.dismissProgressDialog();
    }


    @Override
    protected void onError(String error)
    {
        super.onError(error);
        if (fragment.addressList.size() == 0)
            fragment.mRecyclerView.showError();
    }
}
