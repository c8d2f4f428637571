/*
 * Routes a tap in the city list either back to the caller as a picked city or on to a profile
 * update, depending on the fragment's static picker mode.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import com.sellalin.callback.ItemClickCallback;

import org.simple.eventbus.EventBus;

class CityChoiceListener implements ItemClickCallback {

    private final CityChoiceFragment fragment;

    CityChoiceListener(CityChoiceFragment fragment) {
        this.fragment = fragment;
    }

    // pickerType为1时直接把选中的城市发回并关闭界面
    @Override public void onItemClick(int position) {
        if (CityChoiceFragment.pickerType == 1) {
            EventBus.getDefault().post(fragment.cities.get(position), "add_design_choice_city");
            fragment.activity.finish();
        } else {
            fragment.selectCity(position);
        }
    }
}
