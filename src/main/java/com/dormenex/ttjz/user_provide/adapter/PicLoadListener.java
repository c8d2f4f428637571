/*
 * Hides a picture page's loading wheel once Glide finishes, whether the image loaded or the load
 * failed.
 */
package com.dormenex.ttjz.user_provide.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.view.View;

import com.pnikosis.materialishprogress.ProgressWheel;

class PicLoadListener implements RequestListener<String, GlideDrawable> {
    final PictureAdapter pager;
    final ProgressWheel wheel;

    PicLoadListener(PictureAdapter pager, ProgressWheel wheel) {
        this.pager = pager;
        this.wheel = wheel;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model,
            Target<GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        wheel.setVisibility(View.GONE);
        // Returning false leaves Glide to put the image into the target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model,
            Target<GlideDrawable> target, boolean isFirstResource) {
        wheel.setVisibility(View.GONE);
        // Returning false here likewise lets Glide show the request's error drawable instead of
        // treating the failure as handled.
        return false;
    }
}
