/*
 * Draws a list of strings as a vertical wheel and turns touch gestures into a selected index. Its
 * state is selected, the index drawn in the middle row, plus offset, the live drag distance;
 * onDraw places item i at the middle row shifted by (i - selected) rows and by offset. A gesture
 * runs DOWN, MOVE, then UP or CANCEL: MOVE changes only offset, and UP folds offset and any fling
 * into selected, resets offset to 0 and tells the listener. Once laid out, the row height is the
 * view height divided by viewNum.
 */
package com.sellalin.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one sits in the middle row between two lines, viewNum rows
 * show at a time. Dragging scrolls the items (a fling carries on a few rows) and settles on the row
 * nearest the middle; a tap on a row selects it. Either way the listener gets the new index.
 */
public class LoopView extends View {

    /**
     * One paint is shared by the item text and the two divider lines, so onDraw sets its colour
     * before each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float defaultRowHeight;
    private final int touchSlop;

    private List<String> items = new ArrayList<>();
    private int viewNum = 5;
    private int selected;
    /** How far the items are dragged down from their settled place, in pixels. */
    private float offset;
    /**
     * downY is where the gesture began and tells a tap from a drag on UP; lastY is the previous
     * MOVE position, so each MOVE adds only the distance since the last event.
     */
    private float downY;
    private float lastY;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The items are copied; the selection stays where it was, within the new items. */
    public void setArrayList(ArrayList<String> list) {
        items = new ArrayList<>(list);
        // Keeps the old index if it still fits; with an empty list clamp gives 0, because max(0,
        // -1) is 0.
        selected = clamp(selected);
        offset = 0;
        invalidate();
    }

    /** Selects the item without telling the listener. */
    public void setPosition(int position) {
        selected = clamp(position);
        offset = 0;
        invalidate();
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
        // The default measured height is viewNum rows, so a new count needs a new layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int index) {
        // Example: with 10 items, 12 becomes 9 and -3 becomes 0.
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float rowHeight() {
        // Before layout the height is 0, so the 40dp default stands in; for example, a 300px tall
        // view with viewNum 5 has 60px rows.
        return getHeight() > 0 ? getHeight() / (float) viewNum : defaultRowHeight;
    }

    private float middleTop() {
        // Top edge of the middle row; with 300px height and 60px rows it is (300 - 60) / 2 = 120.
        return (getHeight() - rowHeight()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for viewNum default rows of height, 5 x 40dp = 200dp by default, and resolveSize
        // lets an exact or smaller parent spec win.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (defaultRowHeight * viewNum), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = middleTop();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            float top = middle + (i - selected) * row + offset;
            // Skips rows lying wholly above or below the view.
            if (top + row < 0 || top > getHeight()) {
                continue;
            }
            // Only the row whose top is within half a row of the middle row is drawn dark; every
            // other row is light grey.
            paint.setColor(Math.abs(top - middle) < row / 2 ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            // Ascent is negative, so subtracting half of ascent plus descent puts the text's
            // vertical centre on the row's centre.
            canvas.drawText(items.get(i), getWidth() / 2f, top + row / 2 - (metrics.ascent + metrics.descent) / 2, paint);
        }
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // The two lines frame the middle row, at its top and bottom edges.
        canvas.drawLine(0, middle, getWidth(), middle, paint);
        canvas.drawLine(0, middle + row, getWidth(), middle + row, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            // With no items there is nothing to select, so the view handles the event like any
            // plain View.
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag; returning true
                    // asks for the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                float row = rowHeight();
                // Clamps the drag so the first item can move down no further than the middle row
                // and the last item up no further than it; with 10 items, selected 3 and 60px
                // rows, offset stays within [-360, 180].
                offset = Math.max(-(items.size() - 1 - selected) * row, Math.min(selected * row, offset + y - lastY));
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(y - downY) < touchSlop) {
                    // A tap picks the row under the finger: with middleTop 120 and 60px rows, y =
                    // 200 gives floor(80 / 60) = 1, so selected + 1, and y = 100 gives floor(-20 /
                    // 60) = -1, so selected - 1.
                    target = selected + (int) Math.floor((y - middleTop()) / rowHeight());
                    performClick();
                } else {
                    float fling = 0;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);
                        // Velocity is in px per second, so the fling adds the distance it would
                        // cover in a tenth of a second.
                        fling = velocityTracker.getYVelocity() * 0.1f;
                    }
                    // Dragging down (positive offset) moves to earlier items; for example offset
                    // -130 with no fling and 60px rows gives round(-2.17) = -2, so selected + 2,
                    // before clamping.
                    target = selected - Math.round((offset + (Float.isNaN(fling) ? 0 : fling)) / rowHeight());
                }
                recycleTracker();
                selected = clamp(target);
                offset = 0;
                invalidate();
                if (listener != null) {
                    // Called after every tap or drag, even when the index is unchanged.
                    listener.onItemSelected(selected);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back to the current item and does not notify the
                // listener.
                recycleTracker();
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            // The tracker goes back to the system pool and the field is nulled, so the null checks
            // on MOVE and UP skip it.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
