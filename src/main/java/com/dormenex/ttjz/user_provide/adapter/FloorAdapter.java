/*
 * Feeds floor entries into a list view, showing each floor's name in an item_region row. Rows are
 * recycled through a FloorViewHolder kept in the view's tag, and each bind attaches a
 * FloorClickListener that reports the row position to the optional callback.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.FloorInfo;

import java.util.List;

public class FloorAdapter extends BaseAdapter {
    private List<FloorInfo> floors;
    private LayoutInflater inflater;
    ItemClickCallback listener;

    public FloorAdapter(Context context, List<FloorInfo> floors, ItemClickCallback listener) {
        this.floors = floors;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list given to the constructor, so later changes to
        // that list show after a refresh.
        return floors.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0 for every row; callers get the row's data only through the
        // position passed to the click callback.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloorViewHolder holder;
        if (convertView == null) {
            holder = new FloorViewHolder();
            // Only a new row is inflated and its views looked up; the holder in the tag spares
            // later binds the lookups.
            convertView = inflater.inflate(R.layout.item_region, null);
            holder.header = (TextView) convertView.findViewById(R.id.tv_header);
            holder.regionName = (TextView) convertView.findViewById(R.id.tv_region_name);
            holder.line = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (FloorViewHolder) convertView.getTag();
        }
        holder.regionName.setText(floors.get(position).getName());
        // A new listener is set on every bind so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.regionName.setOnClickListener(new FloorClickListener(this, position));
        return convertView;
    }
}
