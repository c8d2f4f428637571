/*
 * Posts a reply and handles the result. A loading dialog tagged with the reply-add path is shown
 * during the request. On success a toast confirms the reply, the reply dialog closes, and the
 * discussion is reloaded so that the new reply appears in the list.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class ReplyAddCallback extends ModelCallback<BaseModel> {

    final DiscussionContentFragment fragment;

    ReplyAddCallback(DiscussionContentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在发布...", "/info/discuss-reply-add");
    }

    @Override
    protected void onSuccess(BaseModel data) {
        ToastUtil.show(fragment.context, "评论成功!");
        fragment.hideReplyDialog();
        fragment.loadDiscussion();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
