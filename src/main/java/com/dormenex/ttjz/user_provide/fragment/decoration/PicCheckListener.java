/*
 * Keeps at most one design picked per task entry. Checking a box unchecks the box stored in the
 * shared SelectionState and records this position and checkbox. Unchecking a box resets the state
 * to -1 and null.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class PicCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DesignPicAdapter adapter;
    final SelectionState item;
    final int position;
    final CheckBox checkBox;

    PicCheckListener(DesignPicAdapter adapter, SelectionState item, int position, CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (item.checkBox != null)
                item.checkBox.setChecked(false);
            item.position = position;
            item.checkBox = checkBox;
        } else {
            item.position = -1;
            item.checkBox = null;
        }
    }
}
