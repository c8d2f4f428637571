/*
 * onMeasure asks for a narrow column with a fixed slot per letter, onDraw paints the 26 letters
 * centred in equal slots, and onTouchEvent maps the finger's y to a slot. touchedIndex is shared
 * by drawing and touch: it picks the highlighted letter and the pressed background, and a change
 * of it scrolls the list. Until setListView is called, touches only highlight.
 */
package com.dormenex.ttjz.user_provide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A vertical A-Z letter index. Touching or dragging over a letter scrolls the bound ListView to
 * the adapter section titled with that letter (the adapter must be a SectionIndexer); letters
 * without a section do nothing.
 */
public class Sidebar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int PRESSED_TEXT_COLOR = 0xFF333333;
    private static final int PRESSED_BACKGROUND_COLOR = 0x22000000;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final float textSize;

    private ListView listView;
    /** Index of the letter under the finger, or -1 when not touched. */
    private int touchedIndex = -1;

    public Sidebar(Context context) {
        this(context, null);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp is turned into pixels for this display and its font scale; e.g. 12sp at density 2
        // and font scale 1 is 24px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(TEXT_COLOR);
        backgroundPaint.setColor(PRESSED_BACKGROUND_COLOR);
    }

    /**
     * The list's adapter is read at touch time, so it may be set after this call.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(textSize * 2);
        // Each letter asks for 1.5 text heights; with 24px text that is 26 × 36 = 936px plus
        // padding.
        int desiredHeight = getPaddingTop() + getPaddingBottom()
                + (int) Math.ceil(LETTERS.length * textSize * 1.5f);
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private float getLetterHeight() {
        // Splits the height inside the padding into 26 equal slots; e.g. 520px with no padding
        // gives 20px per letter.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = getLetterHeight();
        if (letterHeight <= 0) {
            return;
        }
        if (touchedIndex >= 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        }
        // Shrinks the text to 90% of a slot when the slot is smaller than the chosen size, so
        // neighbouring letters do not overlap.
        textPaint.setTextSize(Math.min(textSize, letterHeight * 0.9f));
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so this moves the baseline down by half the
        // glyph height; e.g. ascent -22 and descent 6 give 8, which centres each letter on
        // centerY.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + letterHeight * i + letterHeight / 2f;
            textPaint.setColor(i == touchedIndex ? PRESSED_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(LETTERS[i], centerX, centerY + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float letterHeight = getLetterHeight();
                if (letterHeight <= 0) {
                    return true;
                }
                // Slot under the finger; e.g. y 55 with 20px slots and no padding is slot 2,
                // letter C. A y above or below the view lands outside 0..25 and is clamped to the
                // first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / letterHeight);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Only a new slot scrolls and redraws, so a drag within one letter does not select
                // the same row again.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    scrollToLetter(LETTERS[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Selects the first row of the section titled with the letter; nothing happens if there is
     * no such section or the adapter is not a SectionIndexer.
     */
    private void scrollToLetter(String letter) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        int headerCount = 0;
        // With header views the list wraps the adapter; the sections belong to the inner adapter,
        // whose positions exclude headers, so the header count is added back.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            headerCount = listView.getHeaderViewsCount();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        // getSections comes first: ProInfoAdapter builds its position map there.
        Object[] sections = indexer.getSections();
        if (sections == null) {
            return;
        }
        for (int i = 0; i < sections.length; i++) {
            // Case is ignored and the first matching section wins; e.g. section 3 starting at row
            // 10 with one header selects list row 11.
            if (sections[i] != null && letter.equalsIgnoreCase(sections[i].toString())) {
                listView.setSelection(indexer.getPositionForSection(i) + headerCount);
                return;
            }
        }
    }
}
