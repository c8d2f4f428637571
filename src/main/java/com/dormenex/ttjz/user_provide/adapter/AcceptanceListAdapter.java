/*
 * Shows acceptance records as an expandable list where every record is one group with exactly one
 * child. The group row is a numbered title whose icon follows the expanded state, and the child
 * row shows the record's fields plus a button. Both views read the record from acceptances by
 * group position, so the list's size and order decide what each group shows.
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
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceInfo;

import java.util.List;

public class AcceptanceListAdapter extends BaseExpandableListAdapter {
    private Context context;
    Activity activity;
    /**
     * Backing records; the group position is used directly as the index into this list.
     */
    List<AcceptanceInfo> acceptances;

    public AcceptanceListAdapter(Context context, Activity activity, List<AcceptanceInfo> acceptances) {
        this.context = context;
        this.activity = activity;
        this.acceptances = acceptances;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No data object is handed out here or by getGroup; the views read records from
        // acceptances instead.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A new row is inflated on every call; convertView is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_acceptance, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        TextView statusTv = (TextView) view.findViewById(R.id.tv_status);
        TextView nameTv = (TextView) view.findViewById(R.id.tv_name);
        TextView phoneTv = (TextView) view.findViewById(R.id.tv_phone);
        TextView areaTv = (TextView) view.findViewById(R.id.tv_area);
        TextView standardNameTv = (TextView) view.findViewById(R.id.tv_standard_name);
        TextView yearTv = (TextView) view.findViewById(R.id.tv_year);
        TextView cityNameTv = (TextView) view.findViewById(R.id.tv_city);
        Button contentBtn = (Button) view.findViewById(R.id.btn_content);

        // Status codes "1", "2" and "3" each pick a fixed label; any other code leaves the label
        // as the layout sets it. The status is compared with equals, so it must not be null.
        if (acceptances.get(groupPosition).getAcceptanceStatu().equals("1")) {
            statusTv.setText("未验收");
        } else if (acceptances.get(groupPosition).getAcceptanceStatu().equals("2")) {
            statusTv.setText("验收通过");
        } else if (acceptances.get(groupPosition).getAcceptanceStatu().equals("3")) {
            statusTv.setText("验收失败");
        }
        contentTv.setText(acceptances.get(groupPosition).getContent());
        nameTv.setText(acceptances.get(groupPosition).getName());
        phoneTv.setText(acceptances.get(groupPosition).getPhone());
        areaTv.setText(acceptances.get(groupPosition).getAcreage());
        standardNameTv.setText(acceptances.get(groupPosition).getStandardName());
        yearTv.setText(acceptances.get(groupPosition).getYears());
        cityNameTv.setText(acceptances.get(groupPosition).getCityName());

        // The listener receives this adapter and the group position, not the record itself.
        contentBtn.setOnClickListener(new AcceptanceClickListener(this, groupPosition));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: expanding group 2 shows the detail row of record 2.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return acceptances.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_acceptance_title, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        // Titles are 1-based: group 0 shows the fixed prefix followed by 1, group 4 the prefix
        // followed by 5.
        titleView.setText("验收目录" + (groupPosition + 1));
        // The icon is picked again each time the row is drawn, so it follows expand and collapse.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.back_icon_b);
        } else {
            imageView.setImageResource(R.mipmap.back_gray_right);
        }
        return view;
    }

    /**
     * Ids are positions, which change when the list is reloaded, so the list view keeps the
     * expanded groups by position rather than by id.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the child row take selection and click events from the list.
        return true;
    }

}
