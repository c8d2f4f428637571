/*
 * Shows one discussion as a list row: a thumbnail, title, content, the creation time formatted by
 * DateUtil, the visit count and the number of replies. Only the first image's thumbnail is used.
 * Both counts are turned into strings before setText, since an int passed to setText would be read
 * as a string resource id.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.util.DateUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;

public class DiscussionViewHolder extends BaseViewHolder<DiscussionInfo> {

    private Context   context;
    private ImageView imageView;
    private TextView  titleView;
    private TextView  contentView;
    private TextView  timeView;
    private TextView  visitsView;
    private TextView  collectsView;

    public DiscussionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_discussion);
        context = parent.getContext();
        imageView = (ImageView) findView(R.id.iv_pic);
        titleView = (TextView) findView(R.id.tv_title);
        contentView = (TextView) findView(R.id.tv_content);
        timeView = (TextView) findView(R.id.tv_time);
        visitsView = (TextView) findView(R.id.tv_visits);
        collectsView = (TextView) findView(R.id.tv_collects);
    }

    @Override
    public void bind(DiscussionInfo data, int i) {
        super.bind(data, i);
        // A null and an empty image list both fall back to loading the gray drawable, so a
        // recycled row never keeps the thumbnail of the discussion it showed before.
        if (data.getImages() != null && data.getImages().size() > 0) {
            Glide.with(this.context).load(data.getImages().get(0).getThumbUrl())
                    .error(R.drawable.gray_bg).into(this.imageView);
        }
        else {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.gray_bg)).placeholder(R.drawable.gray_bg).into(this.imageView);
        }
        this.titleView.setText(data.getTitle());
        this.contentView.setText(data.getContent());
        this.timeView.setText(DateUtil.format(data.getCreateTime()));
        this.visitsView.setText(data.getVisits() + "");
        // collectsView shows the size of the replies list, and 0 when that list is null.
        if (data.getReplys() != null) {
            this.collectsView.setText(data.getReplys().size() + "");
        }
        else {
            this.collectsView.setText("0");
        }
    }
}
