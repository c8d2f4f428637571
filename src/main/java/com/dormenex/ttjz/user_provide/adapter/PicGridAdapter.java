/*
 * Shows picked pictures from local file paths in a grid and, while fewer than maxCount are picked,
 * adds one trailing "add picture" cell. getCount and getView apply the same size-against-limit
 * test, so the extra cell always sits at index paths.size().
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

import java.io.File;
import java.util.ArrayList;

public class PicGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> paths;
    /**
     * Upper limit on pictures; at or above it the add cell is dropped.
     */
    private int maxCount;

    public PicGridAdapter(Context context, ArrayList<String> paths, int maxCount) {
        this.context = context;
        this.paths = paths;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // One extra cell for the "add picture" button while below the limit
        if (paths.size() < maxCount) {
            return paths.size() + 1;
        }
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each cell is
        // rebuilt from scratch.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gv_pic, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_pic);
        if (paths.size() < maxCount) {
            // With maxCount 9 and 3 paths there are 4 cells; positions 0 to 2 load files and
            // position 3 shows the new_pic icon.
            if (position != paths.size()) {
                Glide.with(context).load(new File(paths.get(position))).into(imageView);
            } else {
                Glide.with(context).load(Integer.valueOf(R.mipmap.new_pic)).into(imageView);
            }
        }else {
            // At the limit every cell maps to a path, e.g. 9 paths and maxCount 9 give cells 0 to
            // 8.
            Glide.with(context).load(new File(paths.get(position))).into(imageView);
        }
        return itemView;
    }
}
