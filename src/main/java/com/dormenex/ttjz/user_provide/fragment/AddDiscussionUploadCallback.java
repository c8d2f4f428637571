/*
 * Runs the first step of a discussion post with photos. The loading dialog opened in onStart is
 * deliberately not closed in onFinish, because the mode 1 submit closes it. On failure this class
 * shows a toast and closes the dialog itself.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.ImgUploadInfo;
import com.dormenex.ttjz.user_provide.http.model.ImgUploadModel;

/**
 * Stores the uploaded image ids, then submits the discussion with mode 1 so no second dialog
 * opens.
 */
class AddDiscussionUploadCallback extends ModelCallback<ImgUploadModel> {
  final AddDiscussionFragment fragment;

  AddDiscussionUploadCallback(AddDiscussionFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(fragment.context, "正在发布...", "/c/img-upload");
  }

  /**
   * Empty so the dialog stays open until the follow-up submit finishes.
   */
  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(ImgUploadModel response) {
    for (ImgUploadInfo info : response.getData()) {
      // Ids are appended to the fragment's imageIds in the order the response lists them.
      fragment.imageIds.add(info.getImageId());
    }

    fragment.submitDiscussion(1);
  }

  @Override protected void onError(String message) {
    super.onError(message);
    ToastUtil.show(fragment.context, "发布失败，请重试。");
    LoadingDialogHelper.dismissLoading();
  }
}
