/*
 * Shows the user's orders as a tab bar over a pager with four pages. OrderInfoPagerAdapter builds
 * each page from the title and tag at the same index, and the tab bar takes its tabs from the
 * pager. Three public static refresh flags start true and are shared by every instance.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.OrderInfoPagerAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

/**
 * 我的订单界面Fragment
 */
public class MyOrderFragment extends BaseFragment {

    private String[] titles = {"\u5168\u90e8", "\u5f85\u4ed8\u6b3e", "\u5f85\u6536\u8d27", "\u4ea4\u6613\u6210\u529f"};
    /**
     * Must match titles in length and order; the first tab has an empty tag while the others use
     * "waiting", "delivery" and "confirm".
     */
    private String[] tabTags = {"", "waiting", "delivery", "confirm"};
    @Bind(R.id.vp_order) ViewPager mVpOrder;
    @Bind(R.id.tl_title) TabLayout mTlTitle;

    public static void start(Activity activity, ParamMap paramMap) {
        FragmentContainerActivity.launch(activity, MyOrderFragment.class, paramMap);
    }

    /**
     * Static, so each value lasts across instances of this fragment for the life of the process.
     */
    public static boolean needRefreshAll = true;
    public static boolean needRefreshWaiting = true;
    public static boolean needRefreshDelivery = true;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("\u6211\u7684\u8ba2\u5355", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_myorder, container, false);
        ButterKnife.bind(this, view);
        // MODE_FIXED spreads the four tabs across the bar's width instead of letting them scroll.
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);
        OrderInfoPagerAdapter adapter =
                new OrderInfoPagerAdapter(getChildFragmentManager(), titles, tabTags);
        mVpOrder.setAdapter(adapter);
        // Called after setAdapter so the tabs are filled from the adapter's page titles at once.
        mTlTitle.setupWithViewPager(mVpOrder);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both bound fields so the destroyed view hierarchy is not held.
        ButterKnife.unbind(this);
    }
}
