/*
 * Sends page selections from the main ViewPager to MainActivity.pageChange and ignores scroll
 * offsets and scroll state. MainPageSelectListener covers the other direction by moving the pager
 * to a chosen position.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener
        implements ViewPager.OnPageChangeListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainPageChangeListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This also fires after a setCurrentItem call that changes the page, so pageChange
        // receives positions the activity requested itself.
        this.activity.pageChange(position);
    }
}
