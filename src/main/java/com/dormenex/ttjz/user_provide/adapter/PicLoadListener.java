package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Hides the loading wheel when a picture request ends, on either outcome.
 */
class PicLoadListener implements com.bumptech.glide.g.e_2<String, com.bumptech.glide.load.resource.a.b_2> {
    final PictureAdapter pager;
    final ProgressWheel wheel;

    PicLoadListener(PictureAdapter pager, ProgressWheel wheel) {
        this.pager = pager;
        this.wheel = wheel;
    }

    @Override
    public boolean a(com.bumptech.glide.load.resource.a.b_2 resource, String model,
            com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        wheel.setVisibility(View.GONE);
        // Both callbacks only hide the wheel and return false.
        return false;
    }

    @Override
    public boolean a(Exception e, String model,
            com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFirstResource) {
        wheel.setVisibility(View.GONE);
        return false;
    }
}
