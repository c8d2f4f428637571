package com.dormenex.ttjz.user_provide.activity;

import android.support.v4.view.dl;

class MainPageChangeListener
        implements dl {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainPageChangeListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
    }

    @Override
    public void b(int position) {
        this.activity.pageChange(position);
    }
}
