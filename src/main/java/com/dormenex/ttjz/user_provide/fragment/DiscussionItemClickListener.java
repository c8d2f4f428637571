/*
 * Opens the detail screen for a tapped discussion by passing its id under the key "id". The
 * position indexes the fragment's discussions list, so that list must follow the adapter's order.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

class DiscussionItemClickListener implements ItemClickCallback {

    final DiscussionFragment fragment;

    DiscussionItemClickListener(DiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ParamMap params = new ParamMap();
        params.put("id", fragment.discussions.get(position).getId());
        DiscussionContentFragment.start(fragment.activity, params);
    }
}
