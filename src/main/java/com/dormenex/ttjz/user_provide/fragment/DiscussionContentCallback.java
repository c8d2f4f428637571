/*
 * Fills the discussion detail screen from a loaded discussion. It stores the discussion on the
 * fragment, writes the title, content, formatted time and reply count into the header, and
 * rebuilds the image grid from the image URLs. It then replaces the reply list and switches the
 * recycler view to its content state. Later reply taps index into the stored discussion, so its
 * reply order has to match the adapter's.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;
import android.view.View;

import com.sellalin.util.DateUtil;
import com.dormenex.ttjz.user_provide.adapter.PicListAdapter;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.ImageInfo;
import com.dormenex.ttjz.user_provide.http.model.DiscussionContentModel;

class DiscussionContentCallback extends ModelCallback<DiscussionContentModel> {

    final DiscussionContentFragment fragment;

    DiscussionContentCallback(DiscussionContentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(DiscussionContentModel data) {
        fragment.discussion = data.getData();
        fragment.titleView.setText(data.getData().getTitle());
        fragment.contentView.setText(data.getData().getContent());
        fragment.timeView.setText(DateUtil.format(data.getData().getCreateTime()));
        // The count is shown in brackets: three replies give "(3)", and a null reply list gives
        // "(0)".
        fragment.replyCountView.setText("(" + (data.getData().getReplys() != null ? data.getData().getReplys().size() : 0) + ")");
        fragment.headerView.setVisibility(View.VISIBLE);
        // With no images the paths of an earlier load are dropped too.
        fragment.imagePaths.clear();
        if (data.getData().getImages() != null) {
            for (ImageInfo info : data.getData().getImages()) {
                fragment.imagePaths.add(info.getImgUrl());
            }
        }
        // A new adapter is set on every load, over the same path list that
        // ShowPicItemClickListener later hands to the picture viewer.
        fragment.imageGrid.setAdapter(new PicListAdapter(fragment.context, fragment.imagePaths));
        if (data.getData().getReplys() != null) {
            fragment.replyAdapter.clearData();
            fragment.replyAdapter.addData(data.getData().getReplys());
        } else {
            fragment.replyAdapter.clearData();
            fragment.replyAdapter.notifyDataSetChanged();
        }
        fragment.mRecyclerView.showRecycler();
    }

    @Override
    protected void onFinish() {
    }
}
