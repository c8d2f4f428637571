/*
 * Handles the delete-address request for one list position. A cancellable progress dialog is shown
 * while it runs, the entry is removed on success, and the dialog is closed when the request
 * finishes.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

/**
 * 删除回调
 */

class DeleteAddressCallback extends NewModelCallback<BaseNewModel>
{
    final int position;
    final AddressListFragment fragment;
    

    DeleteAddressCallback(AddressListFragment f, Context context, int menuPosition)
    {
        super(context);
        fragment = f;
        position = menuPosition;
    }


    @Override
    protected void onStart()
    {
        AlertDialogUtil.showProgressDialog(
                fragment.context,
                "正在删除...",
                new CancelDeleteRequestListener(this)
        );
    }


    @Override
    protected void onSuccess(BaseNewModel baseNewModel)
    {
        // The default flag is read before removal. If the deleted address was the default, the
        // first remaining one becomes the default locally; for example, deleting index 0 of
        // [A(default), B] marks B as default.
        boolean isDefaultAddress = fragment.addressList.get(position).isDefaultFlag();
        fragment.addressList.remove(position);
        if (fragment.addressList.size() == 0)//为空状况下
            fragment.mRecyclerView.showEmpty();//显示无数据
        else//总数不为空状况下
        {
            fragment.adapter.clearData();//清空adapter数据
            if (isDefaultAddress)
                fragment.addressList.get(0).setDefaultFlag(true);
            fragment.adapter.addData(fragment.addressList);//然后填入新的数据
        }
        // The updated list is posted under "edit_address" after every success, even when it is
        // empty.
        EventBus.getDefault().post
                (fragment.addressList, "edit_address");//发送编辑后消息
    }


    @Override
    protected void onFinish()
    {
        AlertDialogUtil.dismissProgressDialog();//关闭缓冲提示
    }
}
