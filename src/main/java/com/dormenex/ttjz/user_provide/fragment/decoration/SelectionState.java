/*
 * Holds the pick state of one task entry. position is the chosen row, or -1 for none. checkBox is
 * the checked design box, which PicCheckListener uses to uncheck it; quote picks use position
 * only.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.widget.CheckBox;

/**
 * checkbox的状态
 */
class SelectionState {
    final DecorationTaskFragment fragment;
    int position;
    CheckBox checkBox;

    public SelectionState(DecorationTaskFragment fragment, int position, CheckBox checkBox) {
        this.fragment = fragment;
        this.position = position;
        this.checkBox = checkBox;
    }
}
