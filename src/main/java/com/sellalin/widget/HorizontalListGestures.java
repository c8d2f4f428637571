/*
 * Turns gestures detected on a HorizontalListView into calls on it: scrolls pass their horizontal
 * distance to scrollSideways, and taps go to tapAt.
 */
package com.sellalin.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Sideways drags scroll a HorizontalListView; a tap clicks the item under it.
 */
class HorizontalListGestures extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView list;

    HorizontalListGestures(HorizontalListView list) {
        this.list = list;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets the detector go on to report scrolls and taps for this
        // gesture.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        list.scrollSideways(distanceX);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return list.tapAt(e.getX(), e.getY());
    }
}
