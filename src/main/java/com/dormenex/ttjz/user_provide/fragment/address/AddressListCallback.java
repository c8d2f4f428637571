/*
 * Drives the address-list screen's views through one list request. A loading view is shown only
 * while nothing is displayed, and success shows the fetched addresses or the empty view. On
 * failure the error view appears only if the fragment still holds no addresses. addressList and
 * the adapter are shared with the fragment and are kept in the same order.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.AddressListModel;

//地址列表网络请求回调
class AddressListCallback extends NewModelCallback<AddressListModel>
{
    final AddressListFragment fragment;
    

    AddressListCallback(AddressListFragment f, Context context)
    {
        super(context);
        fragment = f;
    }


    @Override
    protected void onStart()
    {
     
        if (fragment.addressList.size() == 0)//为空状况下
            fragment.mRecyclerView.showLoading();//显示加载中
    }


    @Override
    protected void onSuccess(AddressListModel addressListModel)
    {
        if (null != addressListModel.getAddresses()
                && addressListModel.getAddresses().size() > 0)
        {
            // Both the list and the adapter are cleared before refilling, so a reload replaces the
            // rows instead of appending to them.
            fragment.addressList.clear();
            fragment.adapter.clearData();//清空adapter
            fragment.addressList.addAll(addressListModel.getAddresses());
            fragment.adapter.addData(fragment.addressList);
            fragment.mRecyclerView.showRecycler();//设置为不是错误的状态
        }
        else//总数为空状况下
            fragment.mRecyclerView.showEmpty();//显示没数据
    }


    @Override
    protected void onMessage(String message)
    {
        super.onMessage(message);
        // A failed refresh keeps rows already shown; only an empty screen switches to the reload
        // layout.
        if (fragment.addressList.size() == 0)
            fragment.mRecyclerView.showError();//无数据时显示重新加载布局
    }


    @Override
    protected void onFinish()
    {
        AlertDialogUtil.dismissProgressDialog();//关闭缓冲提示
    }


    @Override
    protected void onError(String error)
    {
        super.onError(error);
        if (fragment.addressList.size() == 0)
            fragment.mRecyclerView.showError();//无数据时显示重新加载布局
    }
}
