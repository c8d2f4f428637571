/*
 * Handles the reply to a change request, reaching the fragment through the listener that sent it.
 * A loading dialog covers the request, and success shows a toast and closes the activity.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ChangeDesignSubmitCallback extends ModelCallback<BaseModel> {
    /**
     * Used only to reach the fragment's context and activity via the listener's field.
     */
    final ChangeDesignClickListener clickListener;

    ChangeDesignSubmitCallback(ChangeDesignClickListener listener, Context context) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.clickListener.changeDesignFragment.context, "正在提交...", "/purview/decoration/change-add");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        ToastUtil.show(this.clickListener.changeDesignFragment.activity, "申请成功...");
        // Finishing the activity ends the change screen once the request is accepted.
        this.clickListener.changeDesignFragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
