package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class QuoteChoiceCallback extends ModelCallback<BaseModel> {

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在提交...", "/purview/decoration/quote-choice");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        // The stage's diaries are reloaded from the server in mode 1 (no dialog, no local cache) to
        // show the new status.
        fragment.loadDiaries(position, 1);
    }

    @Override
    protected void onFinish() {
        // Closes the loading dialog whether the request succeeded or failed.
        LoadingDialogHelper.dismissLoading();
    }

    final DecorationTaskFragment fragment;
    final int position;

    QuoteChoiceCallback(DecorationTaskFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }
}
