package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * Tapping the photo anywhere closes the hosting activity.
 */
class ShowPicTapListener implements uk.co.senab.photoview.j {
  final ShowPicFragment fragment;

  ShowPicTapListener(ShowPicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View view, float v, float v1) {
    fragment.activity.finish();
  }

}
