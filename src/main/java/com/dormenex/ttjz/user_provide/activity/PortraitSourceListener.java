/*
 * Maps the chosen row of the portrait source dialog to an action: index 0 opens the camera, and
 * any other index opens the gallery.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.DialogInterface;

class PortraitSourceListener implements DialogInterface.OnClickListener {
  final UserDetailActivity activity;

  PortraitSourceListener(UserDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (which == 0) {
      activity.takePhoto();
    } else {
      activity.pickFromGallery();
    }
  }
}
