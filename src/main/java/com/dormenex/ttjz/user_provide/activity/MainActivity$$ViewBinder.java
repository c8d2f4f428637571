/*
 * Finds the view pager, the bottom tab group and its four tabs in the source and stores each one
 * on the target. The pager also gets a page change listener built from this binder and the target.
 * Each lookup throws if its id is missing from the layout, and unbind clears all six fields.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

/**
 * 主页面MainActivity注解视图生成类
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The same view object is stored as the pager field and is the pager the listener is set
        // on.
        view = (View) finder.findRequiredView(source, R.id.vp_main, "field 'mVpMain' and method 'pageChange'");
        target.mVpMain = finder.castView(view, R.id.vp_main, "field 'mVpMain'");
        ((ViewPager) view).setOnPageChangeListener(new MainPageChangeListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = (View) finder.findRequiredView(source, R.id.tab01, "field 'mTab01'");
        target.mTab01 = finder.castView(view, R.id.tab01, "field 'mTab01'");
        view = (View) finder.findRequiredView(source, R.id.tab02, "field 'mTab02'");
        target.mTab02 = finder.castView(view, R.id.tab02, "field 'mTab02'");
        view = (View) finder.findRequiredView(source, R.id.tab03, "field 'mTab03'");
        target.mTab03 = finder.castView(view, R.id.tab03, "field 'mTab03'");
        view = (View) finder.findRequiredView(source, R.id.tab04, "field 'mTab04'");
        target.mTab04 = finder.castView(view, R.id.tab04, "field 'mTab04'");
    }

    @Override
    public void unbind(T target) {
        target.mVpMain = null;
        target.mTabs = null;
        target.mTab01 = null;
        target.mTab02 = null;
        target.mTab03 = null;
        target.mTab04 = null;
    }

}
