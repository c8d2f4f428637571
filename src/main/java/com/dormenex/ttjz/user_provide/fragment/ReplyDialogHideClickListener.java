package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * Hides the reply dialog when its layout is tapped.
 */
class ReplyDialogHideClickListener implements View.OnClickListener {

    final DiscussionContentFragment fragment;

    ReplyDialogHideClickListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A plain listener without debounce, so every tap, however quick, calls hideReplyDialog again.
     */
    @Override
    public void onClick(View view) {
        fragment.hideReplyDialog();
    }
}
