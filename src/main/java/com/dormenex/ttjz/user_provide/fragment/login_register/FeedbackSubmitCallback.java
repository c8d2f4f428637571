/*
 * Reports the outcome of sending user feedback: a loading dialog is shown when the request starts
 * and removed when it finishes, and on success a toast is shown and the hosting activity is
 * closed.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class FeedbackSubmitCallback extends ModelCallback<BaseModel> {
  private final FeedbackFragment fragment;

  FeedbackSubmitCallback(FeedbackFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  protected void onStart() {
    LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u63d0\u4ea4...", "/app/feedback");
  }

  @Override
  protected void onSuccess(BaseModel model) {
    ToastUtil.show(fragment.context, "\u611f\u8c22\u60a8\u7684\u53cd\u9988...");
    // Only the success path closes the screen here.
    fragment.activity.finish();
  }

  @Override
  protected void onFinish() {
    LoadingDialogHelper.dismissLoading();
  }
}
