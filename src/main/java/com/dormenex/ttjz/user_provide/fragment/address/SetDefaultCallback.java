/*
 * Handles the response to a set-default request that SetDefaultListener sends for one row. It
 * shows a progress dialog on start and closes it on success, message or error. On success it moves
 * the default flag in AddressListFragment's list to the chosen row and refreshes the adapter. It
 * then posts the list under edit_address, so ChoiceAddressFragment can mirror it.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class SetDefaultCallback extends NewModelCallback<BaseNewModel> {
    final SetDefaultListener listener;
    /**
     * Row index captured when the request was sent; onSuccess expects it to still point at the
     * same entry.
     */
    final int position;

    SetDefaultCallback(SetDefaultListener listener, Context context, int position) {
        super(context);
        this.listener = listener;
        this.position = position;
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(listener.fragment.context, "正在设置...", new SetDefaultCancelListener(this));
    }

    @Override
    protected void onSuccess(BaseNewModel object) {
        // Clears the first default found, at most one, before marking the new row.
        for (AddressInfo addressInfo : listener.fragment.addressList) {
            if (addressInfo.isDefaultFlag()) {
                addressInfo.setDefaultFlag(false);
                break;
            }
        }
        listener.fragment.addressList.get(position).setDefaultFlag(true);
        listener.fragment.adapter.notifyDataSetChanged();
        EventBus.getDefault().post(listener.fragment.addressList, "edit_address");
        AlertDialogUtil.dismissProgressDialog();
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        AlertDialogUtil.dismissProgressDialog();
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        AlertDialogUtil.dismissProgressDialog();
    }

    @Override
    protected void onFinish() { }
}
