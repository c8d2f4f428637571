package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.TeamInfo;

/**
 * Fills a team member row: the name, the appraisal text, the average score on the rating bar, and
 * a rating button whose label and enabled state come from the appraisal flag. Each bind gives the
 * button a new click listener carrying that row's position, built with this holder.
 */
public class TeamViewHolder extends BaseViewHolder<TeamInfo> {
    //上下文
    private Context context;
    //雇员名
    private TextView nameView;
    //平均评分
    private RatingBar ratingBar;
    //评价
    private TextView appraiseView;
    //要点评按钮
    private TextView ratingButton;

    //点击监听器
    ItemClickCallback clickListener;

    public TeamViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_team);
        this.context = parent.getContext();
        nameView = (TextView) findView(R.id.tv_name);
        ratingBar = (RatingBar) findView(R.id.rb_averageScore);
        appraiseView = (TextView) findView(R.id.tv_appraise);
        ratingButton = (TextView) findView(R.id.tv_to_rating);
    }

    //设置点击监听器
    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(TeamInfo item, int position) {
        super.bind(item, position);
        nameView.setText(item.getUserName());
        appraiseView.setText(item.getAppraise());

        //判断按钮是不是可用
        if (item.getAppraisalFlag().equals("1")) {
            ratingButton.setText("我要点评");
            ratingButton.setEnabled(true);
        } else {
            ratingButton.setText("已评价");
            // A disabled view does not deliver clicks, so the listener set below fires only for
            // rows flagged "1".
            ratingButton.setEnabled(false);
        }
        ratingBar.setRating(Float.valueOf(item.getAverageScore()));

        //被点击
        ratingButton.setOnClickListener(new TeamRatingClickListener(this, position));
    }
}
