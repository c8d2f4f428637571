/*
 * Wheel listener for the city column of PickerDialog: on a new city it reloads that city's
 * counties under the current province and resets the county to index 0.
 */
package com.dormenex.ttjz.user_provide.base;

import com.sellalin.widget.picker.OnItemSelectedListener;
import com.dormenex.ttjz.user_provide.http.entity.CountyInfo;

class CityListener implements OnItemSelectedListener {
    final PickerDialog dialog;

    CityListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int item) {
        // Reselecting the same city changes nothing, so the county choice survives repeated
        // callbacks.
        if (dialog.selectedCity != item) {
            dialog.selectedCity = item;
            dialog.countyNames.clear();
            for (CountyInfo county : dialog.provinces.get(dialog.selectedProvince).getCities().get(item).getCounties()) {
                dialog.countyNames.add(county.getName());
            }
            dialog.countyView.setArrayList(dialog.countyNames);

            dialog.selectedCounty = 0;
            dialog.countyView.setPosition(dialog.selectedCounty);
        }
    }
}
