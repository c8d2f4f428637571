/*
 * Shows product images as tappable pages, loading each URL with Glide behind a gray placeholder
 * that also stands in when a load fails. Tapping a page opens the picture viewer through
 * PicClickListener, which reads urls and context from this adapter.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;

import java.util.List;

public class ProductImagePagerAdapter extends PagerAdapter {
    /**
     * Package-private so PicClickListener can pass them to the viewer.
     */
    List<String> urls;
    Context context;

    public ProductImagePagerAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateImage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    public View instantiateImage(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(urls.get(position)).placeholder(R.drawable.gray_bg).error(R.drawable.gray_bg).into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new PicClickListener(this, position));
        return imageView;
    }
}
