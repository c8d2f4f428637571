/*
 * Cancels the delete-address request when the "正在删除..." progress dialog opened by
 * DeleteAddressCallback is cancelled; owner is stored, but onCancel uses only the delete URL.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

/**
 * 删除请求取消监听
 */

class CancelDeleteRequestListener implements DialogInterface.OnCancelListener
{
    final DeleteAddressCallback owner;
    

    CancelDeleteRequestListener(DeleteAddressCallback deleteAddressCallback)
    {
        owner = deleteAddressCallback;
    }


    @Override
    public void onCancel(DialogInterface dialog)
    {
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/delete.json");
    }
}
