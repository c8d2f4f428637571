package com.sellalin.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A ViewPager with a row of page dots over its bottom edge, declared in XML with a fixed height.
 * {@link #setAdapter(PagerAdapter)} shows a plain pager with one dot per page;
 * {@link #setupBanner(PagerAdapter, int, int)} makes an endless auto-scrolling banner out of an
 * adapter that reports a huge count and shows page {@code position % count}: the dots stand for the
 * {@code count} real pages, and the banner moves on one page every interval while it is attached to
 * a window and not touched.
 */
public class IndicatorViewPager extends FrameLayout {

    private static final int CURRENT_DOT_COLOR = 0xFFFFFFFF;
    private static final int DOT_COLOR = 0x80000000;
    /**
     * Colours are ARGB.
     */
    private static final int DOT_STROKE_COLOR = 0x80000000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Runs on the main looper, so the auto-scroll task touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoScrollTask autoScrollTask = new AutoScrollTask();
    private final float density;

    /** Number of dots: the real number of pages. */
    private int pageCount;
    /** Auto-scroll interval in ms; 0 for a pager that does not scroll by itself. */
    private int interval;
    /**
     * Auto-scroll is only scheduled while this is true.
     */
    private boolean attached;

    public IndicatorViewPager(Context context) {
        this(context, null);
    }

    public IndicatorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new DotFollower());
    }

    /** Shows the adapter's pages with one dot each, without auto-scrolling. */
    public void setAdapter(PagerAdapter adapter) {
        // interval 0 also stops any banner auto-scroll already running.
        show(adapter, adapter.getCount(), 0);
        viewPager.setCurrentItem(0, false);
        selectDot(0);
    }

    /**
     * Shows an endless banner.
     *
     * @param adapter  pages, usually with a huge count, page {@code position % count} at position
     * @param count    the real number of pages, one dot each
     * @param interval ms between two automatic moves to the next page
     */
    public void setupBanner(PagerAdapter adapter, int count, int interval) {
        show(adapter, count, interval);
        // Start in the middle, on a multiple of count, so the user can swipe both ways.
        int middle = adapter.getCount() / 2;
        // Example: a count of 1000 with 3 real pages gives middle 500 and start 498, which is dot
        // 0.
        int start = count > 0 ? middle - middle % count : 0;
        viewPager.setCurrentItem(start, false);
        selectDot(start);
        scheduleAutoScroll();
    }

    private void show(PagerAdapter adapter, int count, int interval) {
        // Stopped first so a pending move never runs against the new adapter.
        stopAutoScroll();
        this.pageCount = count;
        this.interval = interval;
        viewPager.setAdapter(adapter);
        indicator.removeAllViews();
        // Dots are 7 dp with 4 dp on each side, so 8 dp between neighbours.
        int size = dp(7);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            indicator.addView(new View(getContext()), params);
        }
    }

    private void selectDot(int position) {
        // Guards the modulo below. With no real pages, no dot is lit.
        if (pageCount <= 0) {
            return;
        }
        // Banner positions map to their real page, so position 498 of 3 pages lights dot 0.
        int current = position % pageCount;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? CURRENT_DOT_COLOR : DOT_COLOR);
            // At least 1 px, even where 1 dp rounds to 0.
            dot.setStroke(Math.max(1, dp(1)), DOT_STROKE_COLOR);
            indicator.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private void scheduleAutoScroll() {
        // Removing first keeps at most one pending move.
        handler.removeCallbacks(autoScrollTask);
        // Nothing moves for a single page, with no interval, or while detached.
        if (attached && interval > 0 && pageCount > 1) {
            handler.postDelayed(autoScrollTask, interval);
        }
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    private int dp(int value) {
        return Math.round(value * density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        stopAutoScroll();
        // Stopped before super, so no move runs after detaching.
        super.onDetachedFromWindow();
    }

    /** Holds the banner still while a finger is on it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The banner holds still while a finger is down; lifting restarts the full interval.
            stopAutoScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Moves the banner to its next page, then schedules itself again. */
    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null || adapter.getCount() == 0) {
                return;
            }
            // At the end of the adapter it wraps to 0. That jump is not animated, to avoid
            // scrolling through every page back to the first.
            int next = (viewPager.getCurrentItem() + 1) % adapter.getCount();
            viewPager.setCurrentItem(next, next != 0);
            scheduleAutoScroll();
        }
    }

    /** Lights the dot of the current page. */
    private class DotFollower extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    }
}
