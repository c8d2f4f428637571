/*
 * Shows one evaluation: the member name, a star rating from its grade, the evaluation time, the
 * text and a grid of its images. Each bind gives the grid a new PicListAdapter over the
 * evaluation's image list and a new EvaluationImageClickListener over the same evaluation. Because
 * both use one list, a tapped cell opens the preview at the matching image, and a recycled row
 * never previews the images of the evaluation it showed before.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.widget.NoScrollGridView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.PicListAdapter;
import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;

public class EvaluationViewHolder extends BaseViewHolder<EvaluationInfo> {

    private TextView        nameView;
    /**
     * Package-visible so EvaluationImageClickListener can start the picture preview from it.
     */
    Context                 context;
    private RatingBar       ratingBar;
    private TextView        timeView;
    private TextView        contentView;
    private NoScrollGridView imageGrid;

    public EvaluationViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_evaluation);
        context = parent.getContext();
        nameView = (TextView) findView(R.id.tv_name);
        ratingBar = (RatingBar) findView(R.id.rb_grade);
        contentView = (TextView) findView(R.id.tv_content);
        timeView = (TextView) findView(R.id.tv_time);
        imageGrid = (NoScrollGridView) findView(R.id.gv_pic);
    }

    @Override
    public void bind(EvaluationInfo data, int i) {
        super.bind(data, i);
        nameView.setText(data.getMemberName());
        ratingBar.setRating(Float.valueOf(data.getGrade()));
        timeView.setText(data.getEvaluateTime());
        contentView.setText(data.getContent());
        PicListAdapter adapter = new PicListAdapter(context, data.getImages());
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new EvaluationImageClickListener(this, data));
    }
}
