/*
 * Sends the final discussion post. onFinish closes the shared loading dialog in both modes.
 * Success shows a toast, posts an add_discussion event on the default EventBus and then finishes
 * the hosting activity.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class AddDiscussionSubmitCallback extends ModelCallback<BaseModel> {
  final AddDiscussionFragment fragment;
  final int submitMode;

  AddDiscussionSubmitCallback(AddDiscussionFragment fragment, Context context, int submitMode) {
    super(context);
    this.fragment = fragment;
    this.submitMode = submitMode;
  }

  /**
   * Only a direct submit (mode 0) opens the dialog; after an upload it is already showing.
   */
  @Override protected void onStart() {
    if (submitMode == 0) LoadingDialogHelper.showLoading(fragment.context, "正在发布...", "/info/discuss-add");
  }

  @Override protected void onFinish() {
    LoadingDialogHelper.dismissLoading();
  }

  @Override protected void onSuccess(BaseModel response) {
    ToastUtil.show(fragment.context, "发布成功...");
    // The string is both the event and its tag, so subscribers must register for this tag to
    // receive it; it is posted before the activity finishes.
    EventBus.getDefault().post("add_discussion", "add_discussion");
    fragment.activity.finish();
  }
}
