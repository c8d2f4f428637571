/*
 * Handles the reply to a portrait upload. It shows a loading dialog when the upload starts, and on
 * success hands the returned image id and URL to UserDetailActivity.updatePortrait, which sends
 * the follow-up edit request.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.ImgUploadModel;

class PortraitUploadCallback extends ModelCallback<ImgUploadModel> {
  final UserDetailActivity activity;

  PortraitUploadCallback(UserDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(activity.context, "正在上传...", "/c/img-upload");
  }

  @Override protected void onSuccess(ImgUploadModel model) {
    // Only element 0 of the returned data list is used.
    activity.updatePortrait(model.getData().get(0).getImageId(), model.getData().get(0).getUrl());
  }

  /**
   * This leaves the loading dialog open; only the failure paths below close it.
   */
  @Override protected void onFinish() {
  }

  // A reply whose code is not "0" comes here with its message; no edit-portrait follows, so the
  // dialog closes
  @Override protected void showToast(String message) {
    super.showToast(message);
    LoadingDialogHelper.dismissLoading();
  }

  /**
   * Shows a retry message after the base handling, then closes the dialog that onStart opened.
   */
  @Override protected void onError(String message) {
    super.onError(message);
    ToastUtil.show(activity.context, "上传失败，请重试。");
    LoadingDialogHelper.dismissLoading();
  }
}
