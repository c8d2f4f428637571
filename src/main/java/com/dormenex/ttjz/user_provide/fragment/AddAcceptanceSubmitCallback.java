/*
 * Sends the final acceptance post and closes the form. onFinish always closes the shared loading
 * dialog, whichever mode opened it. Success shows a confirmation toast and finishes the hosting
 * activity.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class AddAcceptanceSubmitCallback extends ModelCallback<BaseModel> {
  final AddAcceptanceFragment fragment;
  final int submitMode;

  /**
   * Mode 0 is a direct submit with its own dialog; after an upload the upload callback's dialog is
   * still open.
   */
  AddAcceptanceSubmitCallback(AddAcceptanceFragment fragment, Context context, int submitMode) {
    super(context);
    this.fragment = fragment;
    this.submitMode = submitMode;
  }

  @Override protected void onStart() {
    // Any mode other than 0 skips this call, so for mode 1 a single dialog spans both the upload
    // and this request.
    if (submitMode == 0) LoadingDialogHelper.showLoading(fragment.context, "正在发布...", "/purview/acceptance/acceptance-add");
  }

  @Override protected void onFinish() {
    LoadingDialogHelper.dismissLoading();
  }

  @Override protected void onSuccess(BaseModel response) {
    ToastUtil.show(fragment.context, "提交成功,我们会尽快为您处理。");
    fragment.activity.finish();
  }
}
