/*
 * Caches the views of one task group row. TaskExpandableAdapter.getGroupView looks them up with
 * findViewById only when a row is first inflated and reuses them through the view tag on recycled
 * rows.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ExpandableListView的GroupView显示快
 */
class GroupViewHolder {
    final DecorationTaskFragment fragment;
    TextView titleView;               //标题
    ImageView iconView;               //图标
    TextView acceptanceStatusView;    //验收状态
    Button changeButton;              //变更按钮
    Button complaintButton;           //投诉按钮
    Button acceptanceButton;          //验收按钮
    /**
     * Top spacer, which the adapter makes visible only for the first group.
     */
    View startMarginView;

    GroupViewHolder(DecorationTaskFragment fragment) {
        this.fragment = fragment;
    }
}
