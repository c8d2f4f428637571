/*
 * Loads the quote detail list for QuoteInfoFragment. onStart shows a loading dialog, onSuccess
 * appends the returned items to fragment.quoteInfos and refreshes its adapter, and onFinish closes
 * the dialog again.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.QuoteIndoModel;

/**
 * 获取细目的回调处理
 */
class QuoteInfoCallback extends ModelCallback<QuoteIndoModel> {

    final QuoteInfoFragment fragment;

    QuoteInfoCallback(QuoteInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在加载...", "/purview/decoration/bom-list");
    }

    @Override
    protected void onSuccess(QuoteIndoModel model) {
        // New items are added after any already in the list; nothing is cleared first.
        fragment.quoteInfos.addAll(model.getData());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
