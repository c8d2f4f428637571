/*
 * Shows one worker: a portrait loaded by Glide, the user name, seniority and phone number, and a
 * rating bar. The rating bar is set to 5 on every bind and is not taken from the worker data, so
 * every row shows the same rating.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.WorkerInfo;

public class WorkerViewHolder extends BaseViewHolder<WorkerInfo> {

    private Context   context;
    private TextView  nameView;
    private ImageView avatarView;
    private TextView  seniorityView;
    private RatingBar ratingBar;
    private TextView  phoneView;

    public WorkerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_worker);
        context = parent.getContext();
        nameView = (TextView) findView(R.id.tv_name);
        avatarView = (ImageView) findView(R.id.iv_icon);
        seniorityView = (TextView) findView(R.id.tv_seniority);
        ratingBar = (RatingBar) findView(R.id.rb_creditLevel);
        phoneView = (TextView) findView(R.id.tv_phone);
    }

    @Override
    public void bind(WorkerInfo data, int i) {
        super.bind(data, i);
        // Only a non-empty portrait is loaded; otherwise a recycled row drops the load of the worker
        // it showed before and is back at the placeholder.
        if (!StringUtils.isEmpty(data.getPortrait())) {
            // error and placeholder both use gray_bg, so a failed portrait load looks the same as
            // one that is still loading.
            Glide.with(context).load(data.getPortrait()).error(R.drawable.gray_bg).placeholder(R.drawable.gray_bg)
                    .into(avatarView);
        } else {
            Glide.clear(avatarView);
        }
        nameView.setText(data.getUserName());
        seniorityView.setText(data.getSeniority());
        phoneView.setText(data.getTel());
        ratingBar.setRating(5.0f);
    }
}
