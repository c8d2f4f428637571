/*
 * Wheel listener for PickerDialog's county column; it only records the chosen index, since no
 * other column depends on it.
 */
package com.dormenex.ttjz.user_provide.base;

import com.sellalin.widget.picker.OnItemSelectedListener;

class CountyListener implements OnItemSelectedListener {
    final PickerDialog dialog;

    CountyListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int item) {
        dialog.selectedCounty = item;
    }
}
