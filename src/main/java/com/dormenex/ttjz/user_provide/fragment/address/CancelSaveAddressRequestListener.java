/*
 * Cancels the save-address request when the user cancels the progress dialog opened in
 * SaveAddressCallback.onStart; only the save URL is used, not owner.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.RequestManager;

class CancelSaveAddressRequestListener implements DialogInterface.OnCancelListener
{
	final SaveAddressCallback owner;


	CancelSaveAddressRequestListener(SaveAddressCallback saveAddressCallback)
	{
		owner = saveAddressCallback;
	}


	@Override
	public void onCancel(DialogInterface dialog)
	{
		RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/save.json");
	}
}
