/*
 * Shows one image per string in the list, inflating a new item_gv_pic cell for every position and
 * letting Glide load the string into it.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;

import java.util.List;

public class PicListAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths;

    public PicListAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        // Item and id are just the position; callers look up the path themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call creates and loads a new cell.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gv_pic, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_pic);
        // The string is handed to Glide as is, so it may be a URL or a file path that Glide can
        // resolve.
        Glide.with(context).load(paths.get(position)).into(imageView);
        return itemView;
    }
}
