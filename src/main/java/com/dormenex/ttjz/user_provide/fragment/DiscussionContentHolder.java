/*
 * Supplies the header row for DiscussionContentFragment's list adapter. createView inflates the
 * discussion header, stores it on the fragment and hides it. bindView then looks up its title,
 * content, picture grid, reply count and time views and stores them in fragment fields. Those
 * fields point at this header only after bindView has run.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellalin.adapter.ItemView;
import com.sellalin.widget.NoScrollGridView;
import com.dormenex.ttjz.user_provide.R;

class DiscussionContentHolder implements ItemView {
    final DiscussionContentFragment fragment;

    DiscussionContentHolder(DiscussionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        // It is inflated with no parent, so layout params on the layout's root view are not
        // applied.
        fragment.headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_discuss_content, null);
        fragment.headerView.setVisibility(View.GONE);
        return fragment.headerView;
    }

    @Override
    public void bindView(View headerView) {
        fragment.titleView = (TextView) headerView.findViewById(R.id.tv_title);
        fragment.contentView = (TextView) headerView.findViewById(R.id.tv_content);
        fragment.imageGrid = (NoScrollGridView) headerView.findViewById(R.id.gv_pic);
        fragment.replyCountView = (TextView) headerView.findViewById(R.id.tv_collects);
        fragment.timeView = (TextView) headerView.findViewById(R.id.tv_time);

        // Taps on a grid picture go to ShowPicItemClickListener, which is handed this holder.
        fragment.imageGrid.setOnItemClickListener(new ShowPicItemClickListener(this));
    }
}
