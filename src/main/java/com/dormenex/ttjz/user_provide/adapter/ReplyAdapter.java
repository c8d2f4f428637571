/*
 * Recycler adapter for replies that hands the same TextCallback to every ReplyViewHolder it
 * creates.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.adapter.viewholder.ReplyViewHolder;
import com.dormenex.ttjz.user_provide.base.TextCallback;
import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

public class ReplyAdapter extends HeaderFooterAdapter<ReplyInfo> {
    private TextCallback listener;
    /**
     * Refers only to the most recently created holder; earlier holders are not tracked.
     */
    private ReplyViewHolder holder;

    public ReplyAdapter(Context context) {
        super(context);
    }

    /**
     * Must be set before holders are created, since the listener is copied into each holder at
     * creation and existing holders keep the old one.
     */
    public void setListener(TextCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        holder = new ReplyViewHolder(parent);
        holder.setReplyListener(listener);
        return holder;
    }
}
