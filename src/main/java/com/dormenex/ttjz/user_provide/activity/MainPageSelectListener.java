/*
 * Moves the main ViewPager to the position chosen through OnPageSelectListener.
 */
package com.dormenex.ttjz.user_provide.activity;

import com.sellalin.listener.OnPageSelectListener;

class MainPageSelectListener
        implements OnPageSelectListener {
    final MainActivity activity;

    MainPageSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectPage(int position) {
        // false jumps straight to the page without the sliding animation.
        this.activity.mVpMain.setCurrentItem(position, false);
    }
}
