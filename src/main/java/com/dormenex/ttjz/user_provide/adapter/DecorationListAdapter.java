/*
 * Drives an expandable list in which each group is one DecorateList entry. The group row shows the
 * entry's title with an expanded or collapsed look, and its single child row shows the name,
 * phone, acreage and budget name along with three buttons. Each button gets a listener built from
 * this adapter and the group index, so the listener finds the entry through the adapter when
 * tapped. Both kinds of row are inflated fresh on every call, and any recycled view is ignored.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.DecorateList;

import java.util.List;

public class DecorationListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Left package-private, like groups, and the row listeners are handed this adapter.
     */
    Activity activity;
    List<DecorateList> groups;

    public DecorationListAdapter(Context context, Activity activity, List<DecorateList> groups){
        this.context=context;
        this.activity=activity;
        this.groups=groups;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child or group objects and no ids are exposed; all row data is read straight from
        // groups by index.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh view on every call means no stale text or listener from a reused row can remain,
        // at the cost of one inflation per bind.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_mydecorate, null);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
        TextView tvAcreage = (TextView) convertView.findViewById(R.id.tv_acreage);
        TextView tvBudget = (TextView) convertView.findViewById(R.id.tv_budget);
        Button btnComplaint = (Button) convertView.findViewById(R.id.btn_complaint);
        Button btnTeam = (Button) convertView.findViewById(R.id.btn_team);
        Button btnSearchTask = (Button) convertView.findViewById(R.id.btn_search_task);

        tvName.setText(groups.get(groupPosition).getName());
        tvPhone.setText(groups.get(groupPosition).getPhone());
        tvAcreage.setText(groups.get(groupPosition).getAcreage());
        tvBudget.setText(groups.get(groupPosition).getBudgetName());
        // Each listener keeps the group index rather than the entry, so it reads whatever entry
        // sits at that index when tapped.
        btnComplaint.setOnClickListener(new ComplainClickListener(this,groupPosition));
        btnTeam.setOnClickListener(new TeamClickListener(this,groupPosition));
        btnSearchTask.setOnClickListener(new TaskClickListener(this,groupPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail row, and an empty groups list gives no
        // groups at all.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_mydecorate_title, null);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        RelativeLayout layoutBg = (RelativeLayout) convertView.findViewById(R.id.layout_bg);
        tvTitle.setText(groups.get(groupPosition).getTitle());
        // The expanded flag picks both the background and the arrow icon, so the two always change
        // together.
        if (isExpanded) {
            layoutBg.setBackgroundResource(R.drawable.decoration_list_s);
            ivIcon.setImageResource(R.mipmap.back_icon_b);
        } else {
            layoutBg.setBackgroundResource(R.drawable.decoration_list_n);
            ivIcon.setImageResource(R.mipmap.back_gray_right);
        }
        return convertView;
    }

    /**
     * Every id is 0, so the list view keeps the expanded groups by position rather than by id.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the child row be selected and passes its click to the list's child
        // click listener.
        return true;
    }
}
