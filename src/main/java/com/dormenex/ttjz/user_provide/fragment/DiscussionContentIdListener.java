/*
 * Text callback that makes the returned id the reply target on the detail fragment and then opens
 * the reply dialog.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.dormenex.ttjz.user_provide.base.TextCallback;

class DiscussionContentIdListener implements TextCallback {

    final DiscussionContentFragment fragment;

    DiscussionContentIdListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String data) {
        fragment.replyId = data;
        fragment.showReplyDialog();
    }
}
