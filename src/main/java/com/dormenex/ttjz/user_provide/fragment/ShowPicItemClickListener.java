/*
 * Opens the picture viewer in single mode at the tapped position. It reaches the detail fragment
 * through the holder and passes that fragment's image path list as the image source.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.base.ParamMap;

import java.io.Serializable;

class ShowPicItemClickListener implements AdapterView.OnItemClickListener {

    final DiscussionContentHolder parent;

    ShowPicItemClickListener(DiscussionContentHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ParamMap params = new ParamMap();
        params.put("type", ShowPicFragment.MODE_SINGLE);
        params.put("position", position);
        // The list is cast to Serializable so that it can go into the parameter map.
        params.put("uri", (Serializable) parent.fragment.imagePaths);
        ShowPicFragment.start(parent.fragment.activity, params);
    }
}
