/*
 * Serves a caller-supplied list of fragments as pager pages and titles them by index from a fixed
 * array of three titles.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class DetailPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"商品介绍", "规格参数", "用户评价"};
    private List<Fragment> fragments;

    public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow page order: page 0 gets the first entry and page 2 the third.
        return titles[position];
    }

}
