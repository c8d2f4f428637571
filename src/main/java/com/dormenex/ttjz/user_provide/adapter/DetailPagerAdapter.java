package com.dormenex.ttjz.user_provide.adapter;

import java.util.List;

public class DetailPagerAdapter extends android.support.v4.b.ao {
    /**
     * Titles are read by page position, so any position past index 2 has no title and the array
     * lookup throws.
     */
    private String[] titles = {"商品介绍", "规格参数", "用户评价"};
    private List<android.support.v4.b.o> fragments;

    public DetailPagerAdapter(android.support.v4.b.aa fm, List<android.support.v4.b.o> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public android.support.v4.b.o a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence b(int position) {
        return titles[position];
    }

}
