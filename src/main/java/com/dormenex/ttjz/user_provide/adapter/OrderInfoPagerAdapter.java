package com.dormenex.ttjz.user_provide.adapter;

import com.dormenex.ttjz.user_provide.fragment.product.OrderInfoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Pager with one order list fragment per status; titles and statuses are read by the same index.
 */
public class OrderInfoPagerAdapter extends android.support.v4.b.ao {

    /**
     * Cache so each page's fragment is created once and returned again afterwards.
     */
    private Map<Integer, OrderInfoFragment> fragments = new HashMap();
    private String[] statuses;
    private String[] titles;

    public OrderInfoPagerAdapter(android.support.v4.b.aa fm, String[] titles, String[] statuses) {
        super(fm);
        this.titles = titles;
        this.statuses = statuses;
    }

    @Override
    public android.support.v4.b.o a(int position) {
        android.support.v4.b.o result = null;
        if (this.fragments.containsKey(position)) {
            result = this.fragments.get(position);
            return result;

        } else {

            // statuses must be at least as long as titles, since the page count comes from titles.
            result = OrderInfoFragment.newInstance(this.statuses[position]);
            this.fragments.put(position, (OrderInfoFragment) result);
        }

        return result;
    }

    @Override
    public int b() {
        return this.titles.length;
    }

    /**
     * Page title for a position; must be inside titles.
     */
    public CharSequence b(int position) {
        return this.titles[position];
    }
}
