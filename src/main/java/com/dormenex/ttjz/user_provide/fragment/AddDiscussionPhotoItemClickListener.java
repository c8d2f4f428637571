/*
 * Handles taps on the discussion form's photo grid. While fewer than maxPhotos paths are held, the
 * slot after the last photo opens the picker with the camera enabled under request code 1001.
 * Tapping a real photo opens the pager at that position under code 1000, passing photoPaths. Once
 * the limit is reached, every tap opens the pager.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.PhotoPagerActivity;

class AddDiscussionPhotoItemClickListener implements AdapterView.OnItemClickListener {
  final AddDiscussionFragment fragment;

  AddDiscussionPhotoItemClickListener(AddDiscussionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (fragment.photoPaths.size() < fragment.maxPhotos) {
      // Below the limit the add slot sits at index photoPaths.size(); with 2 photos, position 2
      // adds and positions 0 and 1 view.
      if (position != fragment.photoPaths.size()) {
        Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("photos", fragment.photoPaths);
        fragment.startActivityForResult(intent, 1000);
      } else {
        // the slot after the last photo opens the picker for the remaining count
        me.iwf.photopicker.utils.PhotoPickerIntent builder = new me.iwf.photopicker.utils.PhotoPickerIntent(fragment.activity);
        // With a maximum of 5 and 4 picked, the picker allows 1 more.
        builder.setPhotoCount(fragment.maxPhotos - fragment.photoPaths.size());
        builder.setShowCamera(true);
        fragment.startActivityForResult(builder, 1001);
      }
    } else {
      // At the limit there is no add slot, so every position is an existing photo.
      Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
      intent.putExtra("current_item", position);
      intent.putExtra("photos", fragment.photoPaths);
      fragment.startActivityForResult(intent, 1000);
    }
  }
}
