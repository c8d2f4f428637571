/*
 * Serves an endless-looking image carousel to a ViewPager: getCount reports a huge page count and
 * createImageView maps each page back onto the carousel list by remainder. Each page is a fresh
 * full-size ImageView that Glide fills from the item's image, showing a gray placeholder while
 * loading and a fallback banner on failure. The view itself is the page key, which is what
 * destroyItem and isViewFromObject rely on.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.CarouselImgInfo;

import java.util.List;

public class CarouselBannerAdapter extends PagerAdapter {
    /**
     * Must hold at least one item, because each page index is reduced modulo this list's size.
     */
    private List<CarouselImgInfo> carousels;

    public CarouselBannerAdapter(List<CarouselImgInfo> carousels) {
        this.carousels = carousels;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createImageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the ImageView, so the cast holds and removing it
        // detaches the page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because the page view and its key are the same object.
        return view == object;
    }

    @Override
    public int getCount() {
        // Large count so the banner keeps scrolling; positions wrap around the carousel list
        return 100000;
    }

    /**
     * Wraps the page index onto the list, e.g. page 7 with 3 carousels shows item 7 % 3 = 1.
     */
    public View createImageView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext())
                .load(carousels.get(position % carousels.size()).getImage())
                .placeholder(R.drawable.gray_bg)
                .error(R.mipmap.banner02)
                .into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }
}
