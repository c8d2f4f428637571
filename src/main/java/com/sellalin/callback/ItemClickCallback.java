package com.sellalin.callback;

/**
 * Tells the screen that a list row was tapped, by its position in the data.
 */
public interface ItemClickCallback {
    /**
     * ItemClickHandler passes this index with the header rows already subtracted.
     */
    void onItemClick(int position);
}
