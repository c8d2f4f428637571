/*
 * Serves an endless-looking ViewPager banner from a list of image resource ids. Each page is a new
 * full-size ImageView that Glide loads from the id at the page index modulo the list size. The
 * view doubles as the page key for removal and matching.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageBannerAdapter extends PagerAdapter {
    /**
     * Glide treats these Integer values as resource ids; the list must not be empty because page
     * indices are reduced modulo its size.
     */
    private List<Integer> images;

    public ImageBannerAdapter(List<Integer> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createImageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Large count so the banner keeps scrolling; positions wrap around the image list
        return 100000;
    }

    /**
     * Page 5 over 2 images loads images.get(5 % 2) = images.get(1); no placeholder or error image
     * is set here.
     */
    public View createImageView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext())
                .load(images.get(position % images.size()))
                .into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }
}
