package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseRecyclerAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.adapter.holder.DiscussionHolder;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;

/**
 * Recycler adapter for discussion items. Every view type gets a DiscussionHolder, so viewType is
 * ignored and any binding happens in the holder.
 */
public class DiscussionAdapter extends BaseRecyclerAdapter<DiscussionInfo> {

    public DiscussionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new DiscussionHolder(parent);
    }
}
