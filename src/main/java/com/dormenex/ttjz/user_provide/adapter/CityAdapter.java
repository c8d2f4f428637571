/*
 * Feeds a list of cities to a ListView, reusing row views through a RegionViewHolder kept as each
 * view's tag. A tap on a city's name reports that row's position through the callback given to the
 * constructor.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellalin.callback.ItemClickCallback;
import com.velteno.CityInfo;
import com.dormenex.ttjz.user_provide.R;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    private List<CityInfo> cities;
    private LayoutInflater inflater;
    ItemClickCallback listener;

    public CityAdapter(Context context, List<CityInfo> cities, ItemClickCallback listener) {
        this.cities = cities;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or row id is offered; callers learn which row was chosen only from the
        // position sent through the callback.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder holder;
        // A row is inflated only when no recycled view is given, because a recycled view already
        // carries its holder as its tag.
        if (convertView == null) {
            holder = new RegionViewHolder();
            convertView = inflater.inflate(R.layout.item_region, null);
            holder.headerView = (TextView) convertView.findViewById(R.id.tv_header);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_region_name);
            holder.lineView = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else
            holder = (RegionViewHolder) convertView.getTag();
        holder.nameView.setText(cities.get(position).getName());
        // A new listener is set on every bind, since a reused view would otherwise report the
        // position it was first bound to.
        holder.nameView.setOnClickListener(new CityClickListener(this ,position));
        return convertView;
    }

}
