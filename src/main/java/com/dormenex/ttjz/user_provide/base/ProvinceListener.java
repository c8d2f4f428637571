/*
 * Wheel listener for PickerDialog's province column: a new province reloads the city wheel, then
 * the county wheel from that province's first city, and resets both indices to 0.
 */
package com.dormenex.ttjz.user_provide.base;

import com.sellalin.widget.picker.OnItemSelectedListener;
import com.dormenex.ttjz.user_provide.http.entity.CityInfo;
import com.dormenex.ttjz.user_provide.http.entity.CountyInfo;

class ProvinceListener implements OnItemSelectedListener {
    final PickerDialog dialog;

    ProvinceListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int item) {
        // Same-province callbacks are ignored so the city and county choices are kept.
        if (dialog.selectedProvince != item) {
            dialog.selectedProvince = item;
            dialog.cityNames.clear();
            for (CityInfo city : dialog.provinces.get(item).getCities()) {
                dialog.cityNames.add(city.getName());
            }
            dialog.cityView.setArrayList(dialog.cityNames);

            dialog.selectedCity = 0;
            dialog.cityView.setPosition(dialog.selectedCity);
            dialog.countyNames.clear();
            // Counties come from city 0 to match the reset city index; e.g. choosing province 4
            // shows the counties of provinces[4].cities[0], so every province needs at least one
            // city.
            for (CountyInfo county : dialog.provinces.get(item).getCities().get(0).getCounties()) {
                dialog.countyNames.add(county.getName());
            }
            dialog.countyView.setArrayList(dialog.countyNames);

            dialog.selectedCounty = 0;
            dialog.countyView.setPosition(dialog.selectedCounty);
        }
    }
}
