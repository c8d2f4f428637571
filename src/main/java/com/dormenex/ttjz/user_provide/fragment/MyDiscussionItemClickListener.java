/*
 * Opens the detail screen for a discussion tapped in the user's own list, passing its id under the
 * key "id". The position indexes that fragment's discussions list, so the list must follow the
 * adapter's order.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

class MyDiscussionItemClickListener implements ItemClickCallback {

    final MyDiscussionFragment fragment;

    MyDiscussionItemClickListener(MyDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ParamMap params = new ParamMap();
        params.put("id", fragment.discussions.get(position).getId());
        DiscussionContentFragment.start(fragment.activity, params);
    }
}
