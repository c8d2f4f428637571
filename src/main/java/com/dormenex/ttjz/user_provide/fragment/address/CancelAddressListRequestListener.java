/*
 * Cancels the pending address-list request when the dialog is cancelled; cancelRequests is given
 * the request URL, so this string has to stay equal to the one the list request is sent to.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

//用户点击缓冲提示框的“取消”按钮，则停止网络请求（停止方法为填写网络地址）
class CancelAddressListRequestListener implements DialogInterface.OnCancelListener
{
    final AddressListFragment fragment;
    

    CancelAddressListRequestListener(AddressListFragment f)
    {
        fragment = f;
    }


    @Override
    public void onCancel(DialogInterface dialog)
    {
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/list.json");
    }
}
