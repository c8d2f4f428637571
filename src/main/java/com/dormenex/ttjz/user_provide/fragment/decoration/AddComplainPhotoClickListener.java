/*
 * Handles taps on the complaint photo grid by sending the user either to a pager preview of the
 * selected photos or to the photo picker. While fewer than maxPicCount photos are selected, the
 * cell at index selectedPics.size() acts as the add cell and every other cell opens a preview.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.PhotoPagerActivity;

/**
 * 添加投诉图片事件监听
 */
class AddComplainPhotoClickListener implements AdapterView.OnItemClickListener {

    final AddComplainFragment fragment;

    AddComplainPhotoClickListener(AddComplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example with maxPicCount 3 and two photos selected: positions 0 and 1 open a preview and
        // position 2 opens the picker. Once the limit is reached, every cell opens a preview.
        if (fragment.selectedPics.size() < fragment.maxPicCount) {
            if (position != fragment.selectedPics.size()) {
                Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
                intent.putExtra("current_item", position);
                intent.putExtra("photos", fragment.selectedPics);
                fragment.startActivityForResult(intent, 1000);
            } else {
                me.iwf.photopicker.utils.PhotoPickerIntent pickerIntent = new me.iwf.photopicker.utils.PhotoPickerIntent(fragment.activity);
                // The picker is limited to the remaining slots, for example 3 - 2 = 1 more photo,
                // and offers the camera. It uses request code 1001, unlike the 1000 used by the
                // preview.
                pickerIntent.setPhotoCount(fragment.maxPicCount - fragment.selectedPics.size());
                pickerIntent.setShowCamera(true);
                fragment.startActivityForResult(pickerIntent, 1001);
            }
        } else {
            Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
            intent.putExtra("current_item", position);
            intent.putExtra("photos", fragment.selectedPics);
            fragment.startActivityForResult(intent, 1000);
        }
    }
}
