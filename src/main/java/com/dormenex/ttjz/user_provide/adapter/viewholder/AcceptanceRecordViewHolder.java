/*
 * Shows one acceptance record as a list row: a title, a content text and a grid of images. Each
 * bind builds a new list of the images' grid URLs, gives it to a fresh PicListAdapter and attaches
 * an ImagePreviewItemListener. That listener reads the holder's imageUrls and activity only when a
 * cell is tapped, so the preview opens the list of the record bound last, which is the one the
 * grid shows.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.widget.NoScrollGridView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.PicListAdapter;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceImageInfo;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceRecordsInfo;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceRecordViewHolder extends BaseViewHolder<AcceptanceRecordsInfo> {

    private Context              context;
    private TextView             titleView;
    private TextView             contentView;
    private NoScrollGridView     imageGrid;
    /**
     * Replaced on each bind and read by ImagePreviewItemListener at tap time, so it must stay in
     * step with the grid's adapter; package-visible for that listener, like activity.
     */
    List<String>                 imageUrls;
    Activity activity;

    public AcceptanceRecordViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_acceptance_content);
        this.activity = activity;
        context = parent.getContext();
        titleView = (TextView) findView(R.id.tv_title);
        contentView = (TextView) findView(R.id.tv_content);
        imageGrid = (NoScrollGridView) findView(R.id.gv_pic);
    }

    @Override
    public void bind(AcceptanceRecordsInfo data, int i) {
        super.bind(data, i);
        titleView.setText(data.getTitle());
        contentView.setText(data.getContent());
        imageUrls = new ArrayList<>();
        for (AcceptanceImageInfo imageInfo : data.getImages()) {
            imageUrls.add(imageInfo.getGridUrl());
        }
        imageGrid.setAdapter(new PicListAdapter(context, imageUrls));
        imageGrid.setOnItemClickListener(new ImagePreviewItemListener(this));
    }
}
