/*
 * Cancels the address-list request started from the choice screen when the user cancels the
 * dialog, using the same list URL as the address-list screen's cancel listener.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

//请求列表过程中用户取消缓冲
class CancelChoiceAddressListRequestListener implements DialogInterface.OnCancelListener
{
    final ChoiceAddressFragment fragment;
    

    CancelChoiceAddressListRequestListener(ChoiceAddressFragment f)
    {
        fragment = f;
    }


    @Override
    public void onCancel(DialogInterface dialog)
    {
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/list.json");
    }
}
