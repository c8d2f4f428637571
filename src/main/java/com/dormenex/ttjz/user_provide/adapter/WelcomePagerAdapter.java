/*
 * Pages through a fixed list of prebuilt views. Each view is added to the pager when shown,
 * removed when dropped, and serves as its own page key.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {
    private List<View> views;

    public WelcomePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateView(container, position);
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
        return views.size();
    }

    public View instantiateView(ViewGroup container, int position) {
        // The view must not already have a parent here, or addView throws IllegalStateException;
        // the removal in destroyItem keeps this true when a page is shown again.
        View view = views.get(position);
        container.addView(view);
        return view;
    }
}
