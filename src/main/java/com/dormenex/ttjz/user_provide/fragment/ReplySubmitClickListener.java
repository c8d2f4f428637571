/*
 * Sends the typed reply through the fragment. When StringUtils reports the text box empty, it
 * shows a prompt toast instead, so no request goes out without content.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;

class ReplySubmitClickListener implements View.OnClickListener {

    final DiscussionContentFragment fragment;

    ReplySubmitClickListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEmpty(fragment.replyEdit.getText().toString())) {
            ToastUtil.show(fragment.context, "请输入评论内容...");
        } else {
            fragment.sendReply();
        }
    }
}
