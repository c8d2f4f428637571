/*
 * Handles taps on the acceptance form's photo grid. While fewer than maxPhotos photos are chosen,
 * the grid has an add slot after the last photo. Tapping that slot opens the picker with the
 * camera enabled under request code 1001. Tapping a real photo opens the pager at that position
 * under request code 1000, passing the selected photos. Once the limit is reached, every tap opens
 * the pager.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.PhotoPagerActivity;

class AddAcceptancePhotoItemClickListener implements AdapterView.OnItemClickListener {
  final AddAcceptanceFragment fragment;

  AddAcceptancePhotoItemClickListener(AddAcceptanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (fragment.selectedPhotos.size() < fragment.maxPhotos) {
      // Below the limit, the position equal to the photo count is the add slot; with 3 photos
      // chosen, position 3 adds and positions 0 to 2 view.
      if (position != fragment.selectedPhotos.size()) {
        Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("photos", fragment.selectedPhotos);
        fragment.startActivityForResult(intent, 1000);
      } else {
        // the slot after the last photo opens the picker for the remaining count
        me.iwf.photopicker.utils.PhotoPickerIntent builder = new me.iwf.photopicker.utils.PhotoPickerIntent(fragment.activity);
        // With a limit of 5 and 3 chosen, the picker allows 2 more.
        builder.setPhotoCount(fragment.maxPhotos - fragment.selectedPhotos.size());
        builder.setShowCamera(true);
        fragment.startActivityForResult(builder, 1001);
      }
    } else {
      // At the limit there is no add slot, so every position is an existing photo.
      Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
      intent.putExtra("current_item", position);
      intent.putExtra("photos", fragment.selectedPhotos);
      fragment.startActivityForResult(intent, 1000);
    }
  }
}
