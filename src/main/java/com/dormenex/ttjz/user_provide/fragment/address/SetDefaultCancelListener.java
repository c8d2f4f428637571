/*
 * When the dialog it is attached to is cancelled, cancels the set-default request and then
 * refreshes the list adapter reached through owner.listener.fragment, so rows are redrawn from the
 * list's current data.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

/**
 * 设置默认地址onCancel监听器
 */
class SetDefaultCancelListener implements DialogInterface.OnCancelListener
{
	final SetDefaultCallback owner;
	

	SetDefaultCancelListener(SetDefaultCallback callback)
	{
		this.owner = callback;
	}


	@Override
	public void onCancel(DialogInterface dialogInterface)
	{
		RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/setDefault.json");

		owner.listener.fragment.adapter.notifyDataSetChanged();
	}
}
