package com.sellalin.listener;

/**
 * Told which page a tab group wants to show, e.g. when the user taps a bottom tab of
 * {@link com.sellalin.widget.BottomTextViewGroup}.
 */
public interface OnPageSelectListener {

    /**
     * @param position index of the chosen tab, counted among the group's tabs from 0
     */
    void selectPage(int position);
}
