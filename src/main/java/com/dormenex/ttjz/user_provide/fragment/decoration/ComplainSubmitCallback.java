/*
 * Handles the reply to a complaint submit. Success shows a confirmation toast and closes the
 * activity, and onFinish dismisses the loading dialog whichever mode opened the request.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ComplainSubmitCallback extends ModelCallback<BaseModel> {
    final AddComplainFragment complainFragment;
    final int submitMode;

    ComplainSubmitCallback(AddComplainFragment addComplainFragment, Context context, int mode) {
        super(context);
        this.complainFragment = addComplainFragment;
        this.submitMode = mode;
    }

    @Override
    protected void onStart() {
        // Only mode 0 opens a dialog; ImageUploadCallback leaves its own dialog up on success and
        // then calls submitComplain(1), so in that path one is already showing.
        if (this.submitMode == 0) {
            LoadingDialogHelper.showLoading(this.complainFragment.context, "正在提交...", "/purview/decoration/complain-add");
        }
    }

    @Override
    protected void onSuccess(BaseModel model) {
        ToastUtil.show(this.complainFragment.context, "提交成功,我们工作人员将尽快给您处理...");
        this.complainFragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        // Runs in both modes, so the dialog left open by the image upload is closed here too.
        LoadingDialogHelper.dismissLoading();
    }
}
