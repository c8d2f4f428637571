/*
 * Supplies one order list page per title in a view pager, each page built from the status at the
 * same index and given the title at that index.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dormenex.ttjz.user_provide.fragment.product.OrderInfoFragment;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Cache keyed by page position, so getItem creates at most one fragment per position for this
     * adapter and returns the same one afterwards.
     */
    private Map<Integer, OrderInfoFragment> fragments = new HashMap();
    private String[] statuses;
    private String[] titles;

    public OrderInfoPagerAdapter(FragmentManager fm, String[] titles, String[] statuses) {
        super(fm);
        this.titles = titles;
        this.statuses = statuses;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;
        if (this.fragments.containsKey(position)) {
            result = this.fragments.get(position);
            return result;

        } else {

            // statuses is indexed by the same position as titles, so it needs at least as many
            // entries as titles.
            result = OrderInfoFragment.newInstance(this.statuses[position]);
            this.fragments.put(position, (OrderInfoFragment) result);
        }

        return result;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
