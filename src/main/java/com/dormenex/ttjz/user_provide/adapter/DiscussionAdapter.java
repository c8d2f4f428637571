package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.adapter.viewholder.DiscussionViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;

/**
 * Recycler adapter for discussion items. Every view type gets a DiscussionViewHolder, so viewType is
 * ignored and any binding happens in the holder.
 */
public class DiscussionAdapter extends HeaderFooterAdapter<DiscussionInfo> {

    public DiscussionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new DiscussionViewHolder(parent);
    }
}
