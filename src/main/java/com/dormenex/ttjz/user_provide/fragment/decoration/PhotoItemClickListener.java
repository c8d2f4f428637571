/*
 * Opens the full-screen picture viewer when a thumbnail in a diary row's horizontal image list is
 * tapped. It turns every image of the row into its show URL in the same order, so the tapped
 * position points to the same picture in the viewer.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;
import com.dormenex.ttjz.user_provide.http.entity.TaskImages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 细目文字说明图片按钮点击,显示图片详情
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final TaskExpandableAdapter adapter;
    final ArrayList<TaskImages> images;

    PhotoItemClickListener(TaskExpandableAdapter adapter, ArrayList<TaskImages> images) {
        this.adapter = adapter;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The URL list is rebuilt on each tap from the images captured when the row was bound.
        List<String> list = new ArrayList<String>();
        for (TaskImages image : images) {
            list.add(image.getShowUrl());
        }
        ParamMap map = new ParamMap();
        // Opens at the thumbnail that was tapped. The list is passed as Serializable, so it must
        // be serializable.
        map.put("type", ShowPicFragment.MODE_SINGLE);
        map.put("position", position);
        map.put("uri", (Serializable) list);
        ShowPicFragment.start(adapter.fragment.activity, map);
    }
}
