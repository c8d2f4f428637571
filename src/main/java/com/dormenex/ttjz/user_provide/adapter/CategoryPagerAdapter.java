package com.dormenex.ttjz.user_provide.adapter;

import com.dormenex.ttjz.user_provide.fragment.WorkFragment;
import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryPagerAdapter extends android.support.v4.b.ao {
    private List<CategoryInfo> categories;
    private Map<Integer, WorkFragment> fragments;// 按位置缓存已创建的页面

    public CategoryPagerAdapter(android.support.v4.b.aa fm, List<CategoryInfo> categories) {
        super(fm);
        this.categories = categories;
        fragments = new HashMap<>();
    }

    @Override
    public android.support.v4.b.o a(int position) {
        // Returns the cached fragment for a position and creates it from that category's id on
        // first use. The cache is never cleared, so a position always maps to its first fragment
        // even if categories later change.
        WorkFragment fragment;
        if(fragments.containsKey(position))
            fragment=fragments.get(position);
        else {
            fragment = WorkFragment.newInstance(categories.get(position).getId());
            fragments.put(position , fragment);
        }
        return fragment;
    }

    @Override
    public int b() {
        // Count and titles both read categories, so they stay in step with the fragments.
        return categories.size();
    }

    @Override
    public CharSequence b(int position) {
        return categories.get(position).getCatName();
    }

}
