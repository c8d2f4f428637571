/*
 * Handles the save-address request. A cancellable "正在保存" progress dialog is shown at the start,
 * success is announced over EventBus and closes the edit screen, and the dialog is closed when the
 * request finishes.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

//地址保存回调
class SaveAddressCallback extends NewModelCallback<BaseNewModel>
{
    final EditAddressFragment fragment;
    
    
    SaveAddressCallback(EditAddressFragment f, Context context)
    {
        super(context);
        fragment = f;
    }
    
    
    @Override
    protected void onStart()
    {
        AlertDialogUtil.showProgressDialog(
                fragment.context,
                "正在保存",
                new CancelSaveAddressRequestListener(this)
        );
    }


    @Override
    protected void onSuccess(BaseNewModel baseNewModel)
    {
        // The same string is sent as both event and tag, and it is posted before finish() closes
        // the edit screen.
        EventBus.getDefault().post("save_success", "save_success");
        fragment.activity.finish();
    }


    @Override
    protected void onFinish()
    {
        AlertDialogUtil.dismissProgressDialog();
    }
}
