package com.sellalin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sellalin.listener.OnPageSelectListener;

/**
 * The bottom tab bar: a LinearLayout whose {@link SelectableBottomTextView} children are the tabs,
 * numbered from 0 in their order (declared in XML). Exactly one tab is selected (the first one at start). Tapping a
 * tab selects it and reports its index to the {@link OnPageSelectListener}; {@link #setChecked(int)}
 * selects a tab from code (e.g. when the pager is swiped) without reporting it.
 */
public class BottomTextViewGroup extends LinearLayout {

    private OnPageSelectListener pageSelectListener;

    public BottomTextViewGroup(Context context) {
        super(context);
    }

    public BottomTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets who is told the index of a tapped tab. */
    public void setTabCheckedChange(OnPageSelectListener listener) {
        pageSelectListener = listener;
    }

    /** Selects the tab at {@code position} and deselects the others. */
    public void setChecked(int position) {
        // Only tabs are counted, so other children never shift the numbering. A position outside
        // the tabs deselects them all.
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SelectableBottomTextView) {
                child.setSelected(index == position);
                index++;
            }
        }
    }

    /** Listens to the tabs inflated from XML and selects the first one unless one is selected. */
    @Override
    protected void onFinishInflate() {
        // Click listeners go only to tabs present at inflation, so a tab added later never reacts
        // to taps.
        super.onFinishInflate();
        boolean anySelected = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SelectableBottomTextView) {
                child.setOnClickListener(new TabClickListener());
                anySelected |= child.isSelected();
            }
        }
        // A selection declared in XML is kept as it is.
        if (!anySelected) {
            setChecked(0);
        }
    }

    /** Index of {@code tab} among the tabs, or -1. */
    int indexOfTab(View tab) {
        // Counts tabs the same way as setChecked, so both agree on a tab's index.
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == tab) {
                return index;
            }
            if (child instanceof SelectableBottomTextView) {
                index++;
            }
        }
        return -1;
    }

    /** Selects the tapped tab and reports it. */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int position = indexOfTab(v);
            if (position < 0) {
                return;
            }
            // The tab is selected before the listener runs, so the listener already sees the new
            // selection.
            setChecked(position);
            if (pageSelectListener != null) {
                pageSelectListener.selectPage(position);
            }
        }
    }
}
