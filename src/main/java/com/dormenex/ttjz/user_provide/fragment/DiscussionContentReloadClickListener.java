package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * Despite the name, this only hides the reply dialog; it does not reload.
 */
class DiscussionContentReloadClickListener implements View.OnClickListener {

    final DiscussionContentFragment fragment;

    DiscussionContentReloadClickListener(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideReplyDialog();
    }
}
