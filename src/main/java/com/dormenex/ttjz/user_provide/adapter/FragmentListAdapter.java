package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.b.aa;
import android.support.v4.b.ao;
import android.support.v4.b.o;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments. The page count and order follow the list exactly.
 */
public class FragmentListAdapter extends ao {
    private List<o> fragments;

    public FragmentListAdapter(aa fm, List<o> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public o a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }
}
