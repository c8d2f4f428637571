/*
 * Handles the reply to an appraisal submit. A loading dialog covers the request, and on success a
 * toast is shown, an Appraise event is posted and the hosting activity closes.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class AppraiseSubmitCallback extends ModelCallback<BaseModel> {
    final AppraiseFragment appraiseFragment;

    AppraiseSubmitCallback(AppraiseFragment fragment, Context context) {
        super(context);
        this.appraiseFragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.appraiseFragment.context, "正在提交...", "/purview/decoration/user-appraise");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        ToastUtil.show(this.appraiseFragment.context, "评价成功...");
        // The same string serves as event and tag, so subscribers registered under the Appraise
        // tag hear of the new appraisal before this screen goes away.
        EventBus.getDefault().post("Appraise", "Appraise");
        this.appraiseFragment.activity.finish();
    }

    @Override
    protected void onFinish() {
        // Closes the dialog that onStart opened.
        LoadingDialogHelper.dismissLoading();
    }
}
