/*
 * Turns a check on a row's default box in the address list into a set-default request for that
 * row. SetDefaultCallback handles the response.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import com.sellalin.callback.CheckedChangeCallback;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.Map;

class SetDefaultListener implements CheckedChangeCallback {
    final AddressListFragment fragment;

    SetDefaultListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(int position, boolean isChecked) {
        // Unchecking sends nothing; only a check asks the server to make that row the default.
        if (isChecked) {
            Map<String, String> params = AuthParams.authParams();
            params.put("id", fragment.addressList.get(position).getId());
            RequestManager
                    .getInstance()
                    .postForm("http://203.0.113.1:7070/member/member/address/setDefault.json", params, new SetDefaultCallback(this, fragment.context, position));
        }
    }
}
