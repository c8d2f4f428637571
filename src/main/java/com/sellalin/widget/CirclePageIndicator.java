/*
 * Draws the dot row from the bound pager's adapter count, the current page and dp-scaled sizes
 * fixed at construction. setViewPager moves the page-change listener to the new pager and reads
 * its starting page. The listener then updates currentPage on each selection and asks for both
 * layout and redraw. onMeasure and onDraw use the same row-width formula, so the measured width
 * matches the drawn row.
 */
package com.sellalin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a ViewPager, centred horizontally; the dot of the current page
 * is drawn in a different colour. Bind it with {@link #setViewPager(ViewPager)}.
 */
public class CirclePageIndicator extends View {

    private static final int PAGE_COLOR = 0x66FFFFFF;
    private static final int CURRENT_PAGE_COLOR = 0xFFFFFFFF;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener pageListener = new PageListener();
    /**
     * Radius 3.5dp and an 8dp gap between dot edges, converted to pixels once; at density 2 they
     * are 7px and 16px.
     */
    private final float radius;
    private final float gap;

    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        gap = 8f * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(PAGE_COLOR);
        currentPagePaint.setStyle(Paint.Style.FILL);
        currentPagePaint.setColor(CURRENT_PAGE_COLOR);
    }

    /**
     * Follows the pager's page changes from now on; call it after the pager has its adapter.
     */
    public void setViewPager(ViewPager pager) {
        // Binding the same pager again changes nothing and keeps the current page.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // The old pager must stop calling this view, or its page changes would still move the
            // dot.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        // With a null pager the count becomes 0 and nothing is drawn.
        currentPage = 0;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            currentPage = pager.getCurrentItem();
        }
        // The width depends on the page count, so a new layout is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Dots plus the gaps between them: 4 pages at density 2 give 4*14 + 3*16 = 104px, and ceil
        // rounds fractional pixels up.
        int dotsWidth = count == 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * gap);
        int desiredWidth = getPaddingLeft() + getPaddingRight() + dotsWidth;
        // Height is the dot diameter, rounded up, plus one pixel and the vertical padding.
        int desiredHeight = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * radius) + 1;
        // resolveSize lets the parent's spec decide: EXACTLY takes the given size, and AT_MOST
        // caps the wished size.
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dotsWidth = count * 2 * radius + (count - 1) * gap;
        // The row is centred in the content area, and startX is the first dot's centre, one radius
        // in from the row's left edge.
        float startX = getPaddingLeft() + (contentWidth - dotsWidth) / 2f + radius;
        float centerY = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            // Each centre lies one diameter plus one gap after the previous; at density 2 the
            // centres step by 30px.
            float centerX = startX + i * (2 * radius + gap);
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? currentPagePaint : pagePaint);
        }
    }

    /**
     * Moves the highlighted dot to the selected page.
     */
    private class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The dot for the new page is highlighted on the next draw.
            currentPage = position;
            // The adapter may have changed its count since the last layout.
            requestLayout();
            invalidate();
        }
    }
}
