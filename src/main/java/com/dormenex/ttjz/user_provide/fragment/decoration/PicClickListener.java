/*
 * Opens ShowPicFragment in single mode on the host activity, starting at the first picture. It
 * passes the show URLs of every image of the tapped design.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;
import com.dormenex.ttjz.user_provide.http.entity.TaskImages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PicClickListener implements View.OnClickListener {
    final DesignPicAdapter adapter;
    final int position;

    PicClickListener(DesignPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        List<String> urls = new ArrayList<>();
        // The listener reads designs at the row position rather than images. The viewer therefore
        // shows all pictures of that design, not only the tapped thumbnail.
        for (TaskImages image : adapter.designs.get(position).getImages()) {
            urls.add(image.getShowUrl());
        }
        ParamMap params = new ParamMap();
        params.put("type", ShowPicFragment.MODE_SINGLE);
        params.put("position", 0);
        // ParamMap takes a Serializable here, and ArrayList satisfies that.
        params.put("uri", (Serializable) urls);
        ShowPicFragment.start(adapter.fragment.activity, params);
    }
}
