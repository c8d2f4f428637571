/*
 * Tapping a reply makes that reply's id the reply target and opens the reply dialog. The position
 * indexes the stored discussion's reply list.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.sellalin.callback.ItemClickCallback;

class ReplyItemClickListener implements ItemClickCallback {

    final DiscussionContentFragment fragment;

    ReplyItemClickListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.replyId = fragment.discussion.getReplys().get(position).getId();
        fragment.showReplyDialog();
    }
}
