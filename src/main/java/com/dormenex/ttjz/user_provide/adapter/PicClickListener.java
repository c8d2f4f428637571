/*
 * Opens the picture viewer in single mode at the tapped image's index and passes it the full URL
 * list from the pager adapter.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;

import java.io.Serializable;

class PicClickListener implements View.OnClickListener {
    final ProductImagePagerAdapter adapter;
    final int position;

    PicClickListener(ProductImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap paramMap = new ParamMap();
        paramMap.put("type", ShowPicFragment.MODE_SINGLE);
        paramMap.put("position", position);
        // The cast needs the list given to ProductImagePagerAdapter to be Serializable, such as an
        // ArrayList; otherwise this click throws ClassCastException.
        paramMap.put("uri", (Serializable) adapter.urls);
        ShowPicFragment.start(adapter.context, paramMap);
    }
}
