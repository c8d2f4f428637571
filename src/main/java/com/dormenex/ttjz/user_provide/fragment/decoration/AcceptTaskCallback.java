/*
 * Handles the server reply to a task-acceptance request for DecorationTaskFragment. A loading
 * dialog is shown when the request starts and dismissed when it finishes. On success a toast is
 * shown and the task list is reloaded.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class AcceptTaskCallback extends ModelCallback<BaseModel> {

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在提交申请...", "/purview/decoration/task-acceptance");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        ToastUtil.show(fragment.context, "申请成功，我们将会尽快为你处理...");
        // The whole list is fetched again so that the accepted task's new state appears, because
        // this callback changes nothing locally.
        fragment.loadTasks();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    final DecorationTaskFragment fragment;

    AcceptTaskCallback(DecorationTaskFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
