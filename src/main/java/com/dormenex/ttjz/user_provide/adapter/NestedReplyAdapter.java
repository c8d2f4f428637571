/*
 * Renders a tree of replies by building, for each row that has sub-replies, a child adapter and a
 * non-scrolling list inside that row. The recursion stops at any reply whose sub-reply list is
 * null; an empty list still creates a child adapter, just with no rows. Taps inside a nested list
 * are forwarded to the shared TextCallback through ReplyClickListener.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalin.util.DateUtil;
import com.sellalin.widget.NoScrollListView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.TextCallback;
import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

import java.util.List;

/**
 * Lists replies. Each row nests another NestedReplyAdapter over that reply's own replies, so the
 * tree is shown to any depth.
 */
public class NestedReplyAdapter extends BaseAdapter {
    /**
     * Package-private so ReplyClickListener can read it when a tap arrives.
     */
    TextCallback listener;
    private Context context;
    private List<ReplyInfo> replies;
    private String rootReplyId;

    public NestedReplyAdapter(Context context, List<ReplyInfo> replies, TextCallback listener, String rootReplyId) {
        this.context = context;
        this.replies = replies;
        this.listener = listener;
        this.rootReplyId = rootReplyId;
    }

    @Override
    public int getCount() {
        return replies.size();//ListView的项，等于数据源的项
    }

    @Override
    public Object getItem(int position) {
        // Both this and getItemId return the position itself; no reply object is exposed.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;//获得指定索引对应的行id
    }

    /**
     * 返回一个item视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, since each row may carry its own nested list and
        // adapter.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_list_reply, null);

        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tvCollects = (TextView) convertView.findViewById(R.id.tv_collects);
        LinearLayout llCollects = (LinearLayout) convertView.findViewById(R.id.ll_collects);
        NoScrollListView list = (NoScrollListView) convertView.findViewById(R.id.list);

        ReplyInfo reply = replies.get(position);
        tvContent.setText(reply.getContent());
        tvTime.setText(DateUtil.formatTime(reply.getCreateTime()));
        // The count shown covers only direct sub-replies: a reply with two replies that each have
        // three of their own shows 2.
        if (reply.getReplys() != null) {
            tvCollects.setText("" + reply.getReplys().size());
            // The child adapter shares the same listener and root reply id, so a tap at any depth
            // reports through one callback.
            NestedReplyAdapter adapter = new NestedReplyAdapter(context, reply.getReplys(), listener, rootReplyId);
            list.setAdapter(adapter);
            // The listener holds this row's reply, so tapping any row of the nested list reports
            // the id of the reply that owns the list, not the id of the tapped sub-reply.
            list.setOnItemClickListener(new ReplyClickListener(this,reply));
        } else
            tvCollects.setText("0");

        return convertView;
    }


}
