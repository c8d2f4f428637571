/*
 * Runs the evaluation submit request. It shows a cancellable progress dialog at start and
 * dismisses it at finish. On success it posts an "evaluate_ok" event and then finishes the hosting
 * activity.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import org.simple.eventbus.EventBus;

class EvaluateSubmitCallback extends NewModelCallback<BaseNewModel> {

    EvaluateSubmitCallback(OrderEvaluateFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final OrderEvaluateFragment fragment;

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交...", new EvaluateCancelListener(this));
    }

    @Override
    protected void onSuccess(BaseNewModel model) {
        // The event is posted before finish(), so it goes out before the screen starts closing.
        EventBus.getDefault().post("evaluate_ok", "evaluate_ok");
        fragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
