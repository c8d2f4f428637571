/*
 * Shows one reply with its content, the creation time formatted by DateUtil, a count of its nested
 * replies and a non-scrolling list of them. When nested replies exist, bind builds a
 * NestedReplyAdapter from the context, the nested list, replyListener and this reply's id. It also
 * attaches a ReplyItemClickListener that reports this reply's id on any item tap.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.util.DateUtil;
import com.sellalin.widget.NoScrollListView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.NestedReplyAdapter;
import com.dormenex.ttjz.user_provide.base.TextCallback;
import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

/**
 * reply
 */
public class ReplyViewHolder extends BaseViewHolder<ReplyInfo> {

    private Context         context;
    private TextView        contentView;
    private TextView        timeView;
    private TextView        collectsView;
    private LinearLayout    collectsLayout;
    private NoScrollListView listView;
    /**
     * ReplyItemClickListener reads this at tap time, but bind hands the current reference to
     * NestedReplyAdapter, so it must be set before bind for that adapter to get it.
     */
    TextCallback            replyListener;

    public ReplyViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_reply);
        context = parent.getContext();
        contentView = (TextView) findView(R.id.tv_content);
        timeView = (TextView) findView(R.id.tv_time);
        collectsView = (TextView) findView(R.id.tv_collects);
        collectsLayout = (LinearLayout) findView(R.id.ll_collects);
        listView = (NoScrollListView) findView(R.id.list);
    }

    public void setReplyListener(TextCallback replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    public void bind(ReplyInfo data, int i) {
        super.bind(data, i);
        contentView.setText(data.getContent());
        timeView.setText(DateUtil.format(data.getCreateTime()));
        // With no nested list the count shows 0, and a recycled row drops the adapter and item
        // listener of the reply it showed before.
        if (data.getReplys() != null) {
            // Joining with an empty string turns the count into text; an int given to setText
            // would be read as a resource id.
            collectsView.setText("" + data.getReplys().size());

            NestedReplyAdapter adapter = new NestedReplyAdapter(context, data.getReplys(), replyListener, data.getId());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ReplyItemClickListener(this, data));
        }
        else {
            collectsView.setText("0");
            listView.setAdapter(null);
            listView.setOnItemClickListener(null);
        }
    }
}
