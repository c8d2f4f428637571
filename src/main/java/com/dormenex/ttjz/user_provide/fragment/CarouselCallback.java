/*
 * Response handler for the carousel image request. A non-empty image list replaces the fragment's
 * banner images, and onFinish then rebuilds the banner from whatever list the fragment holds at
 * that point.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.CarouselImgModel;

class CarouselCallback extends NewModelCallback<CarouselImgModel> {

    final MainFragment fragment;

    CarouselCallback(MainFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(CarouselImgModel data) {
        // A null or empty list leaves the earlier banner images in place instead of blanking the
        // banner.
        if (data.getCarousels() != null && data.getCarousels().size() > 0) {
            fragment.bannerImages.clear();
            fragment.bannerImages.addAll(data.getCarousels());
        }
    }

    @Override
    protected void onFinish() {
        fragment.loadBanner();
    }
}
