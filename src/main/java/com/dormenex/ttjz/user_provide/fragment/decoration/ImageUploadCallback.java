package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.ImgUploadInfo;
import com.dormenex.ttjz.user_provide.http.model.ImgUploadModel;

/**
 * Uploads the complaint images, then submits the complaint with the returned image ids.
 */
class ImageUploadCallback extends ModelCallback<ImgUploadModel> {
    final AddComplainFragment complainFragment;

    ImageUploadCallback(AddComplainFragment addComplainFragment, Context context) {
        super(context);
        this.complainFragment = addComplainFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.complainFragment.context, "正在提交...", "/c/img-upload");
    }

    @Override
    protected void onSuccess(ImgUploadModel model) {
        // Ids are appended in response order, after any ids already held in imgIds.
        for (ImgUploadInfo info : model.getData()) {
            this.complainFragment.imgIds.add(info.getImageId());
        }
        // Mode 1 tells the submit step not to open a second loading dialog, since this one stays
        // up.
        this.complainFragment.submitComplain(1);
    }

    @Override
    protected void onFinish() {
    }

    /**
     * A reply whose code is not "0" arrives here with its message; nothing is submitted then, so
     * the dialog closes.
     */
    @Override
    protected void showToast(String msg) {
        super.showToast(msg);
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        // The dialog is closed on failure here; on success the submit callback closes it.
        ToastUtil.show(this.complainFragment.context, "发布失败，请重试。");
        LoadingDialogHelper.dismissLoading();
    }
}
