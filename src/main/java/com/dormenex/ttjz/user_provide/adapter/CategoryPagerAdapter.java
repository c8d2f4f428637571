/*
 * Serves one WorkFragment per category to a view pager and caches each one by page index, so a
 * repeated request for the same index returns the same instance.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dormenex.ttjz.user_provide.fragment.WorkFragment;
import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page per category: the workers of that trade, titled with the category's name.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryInfo> categories;
    private Map<Integer, WorkFragment> fragments;// 按位置缓存已创建的页面

    public CategoryPagerAdapter(FragmentManager fm, List<CategoryInfo> categories) {
        super(fm);
        this.categories = categories;
        fragments = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        WorkFragment fragment;
        // The cache is keyed by index, not by category id. If the category list passed in later
        // changes order, an index keeps the fragment made for the category first seen there.
        if(fragments.containsKey(position))
            fragment=fragments.get(position);
        else {
            fragment = WorkFragment.newInstance(categories.get(position).getId());
            fragments.put(position , fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCatName();
    }

}
