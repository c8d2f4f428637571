/*
 * Runs the first request of a post with photos. onStart opens the loading dialog, and onFinish
 * leaves it open so the follow-up submit can close it. On error this class closes the dialog
 * itself after a failure toast, since no submit follows.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.ImgUploadInfo;
import com.dormenex.ttjz.user_provide.http.model.ImgUploadModel;

/**
 * Step one of a post with photos: stores the uploaded image ids, then submits with mode 1.
 */
class AddAcceptanceUploadCallback extends ModelCallback<ImgUploadModel> {
  final AddAcceptanceFragment fragment;

  AddAcceptanceUploadCallback(AddAcceptanceFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(fragment.context, "正在发布...", "/c/img-upload");
  }

  /**
   * Left empty so the dialog stays up into the submit request that onSuccess starts.
   */
  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(ImgUploadModel response) {
    for (ImgUploadInfo info : response.getData()) {
      // Ids are appended to the fragment's list in the order the response gives them.
      fragment.uploadedImageIds.add(info.getImageId());
    }

    fragment.postAcceptance(1);
  }

  @Override protected void onError(String message) {
    super.onError(message);
    ToastUtil.show(fragment.context, "发布失败，请重试。");
    LoadingDialogHelper.dismissLoading();
  }
}
