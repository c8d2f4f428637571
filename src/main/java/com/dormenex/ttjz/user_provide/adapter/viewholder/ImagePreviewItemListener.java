package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;

import java.io.Serializable;

/**
 * Opens a single-image preview of the tapped grid cell in the owner's current image list.
 */
class ImagePreviewItemListener implements AdapterView.OnItemClickListener {

    final AcceptanceRecordViewHolder owner;

    ImagePreviewItemListener(AcceptanceRecordViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ParamMap params = new ParamMap();
        params.put("type", ShowPicFragment.MODE_SINGLE);
        // Index into the list passed as "uri", which the grid was built from.
        params.put("position", position);
        // imageUrls only ever holds an ArrayList from bind, so this cast succeeds.
        params.put("uri", (Serializable) owner.imageUrls);
        ShowPicFragment.start(owner.activity, params);
    }
}
