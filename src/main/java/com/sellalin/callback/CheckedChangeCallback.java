package com.sellalin.callback;

/**
 * Tells the screen that the check state of a list row's button changed, by the row's position.
 */
public interface CheckedChangeCallback {
    /**
     * position names the row, and isChecked is the state it changed to.
     */
    void onCheckedChanged(int position, boolean isChecked);
}
