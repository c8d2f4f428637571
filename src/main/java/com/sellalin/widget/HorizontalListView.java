/*
 * Lays its children edge to edge from the left padding and scrolls them with the view's own scroll
 * offset. fill drops and rebuilds every child from the adapter, both on setAdapter and, through
 * the registered observer, on each data change. Touches go first to normal dispatch and then to a
 * gesture detector whose listener calls back into scrollSideways and tapAt. Selection is not
 * supported: getSelectedView returns null and setSelection does nothing.
 */
package com.sellalin.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row that scrolls sideways. Every item is made once per data change, and a
 * tap on an item reaches the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private final DataSetObserver observer = new HorizontalListObserver(this);
    private final GestureDetector gestures;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new HorizontalListGestures(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The observer is detached from the old adapter so its changes no longer rebuild this
            // list.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts scrolled back to the first item.
        scrollTo(0, 0);
        fill();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Makes one child per adapter item, in order.
     */
    void fill() {
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // No convertView is passed, so each item view is made anew and none is recycled.
            View child = adapter.getView(i, null, this);
            // Params the adapter set on the view are kept; otherwise the defaults are used.
            LayoutParams params = child.getLayoutParams() == null ? generateDefaultLayoutParams() : child.getLayoutParams();
            // preventRequestLayout true avoids one layout request per child; the single
            // requestLayout below covers them all.
            addViewInLayout(child, i, params, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // A positive fixed width is measured exactly; wrap or match widths are measured
            // unconstrained, so items take their natural width.
            int widthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Heights follow the usual rules against this view's height spec minus the vertical
            // padding.
            child.measure(widthSpec, getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // An exact height from the parent overrides the tallest child.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // The width comes from the parent's spec, not from the items' total width.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Scrolls by dx, kept between the first and the last item.
     */
    void scrollSideways(float dx) {
        // The content ends at the last child's right edge plus the right padding; children ending
        // at 900 with padding 10 in a 400px view give max 510.
        int content = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        int max = Math.max(0, content - getWidth());
        // dx is truncated to int, so a drag of under one pixel per event does not scroll.
        scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) dx)), 0);
    }

    /**
     * The item under a tap at x, y of this view, as a click on that item.
     */
    boolean tapAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // x is in view coordinates and children are in content coordinates, so the scroll
            // offset is added before the test.
            if (x + getScrollX() >= child.getLeft() && x + getScrollX() < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return performItemClick(child, i, adapter.getItemId(i));
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event even when a child handled it, and the event counts as
        // handled if either side handled it.
        return gestures.onTouchEvent(ev) || handled;
    }
}
