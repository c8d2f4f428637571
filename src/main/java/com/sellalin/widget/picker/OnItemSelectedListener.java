package com.sellalin.widget.picker;

/**
 * Told the index of the item a LoopView settles on after a scroll or a tap.
 */
public interface OnItemSelectedListener {
    /**
     * The index always lies within the wheel's items at the time of the call.
     */
    void onItemSelected(int index);
}
