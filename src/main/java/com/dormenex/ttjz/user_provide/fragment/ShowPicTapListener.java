/*
 * Closes the picture viewer's host activity when the photo is tapped, wherever the tap lands.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class ShowPicTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
  final ShowPicFragment fragment;

  ShowPicTapListener(ShowPicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    fragment.activity.finish();
  }

}
