/*
 * Stores the indices chosen in the region picker on the fragment, then shows the chosen province,
 * city and county names in mTvRegionName.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import com.dormenex.ttjz.user_provide.base.PickedCallback;

/**
 * 地区选中回调
 */

class RegionPickedListener implements PickedCallback
{
    final EditAddressFragment fragment;
    

    RegionPickedListener(EditAddressFragment f)
    {
        fragment = f;
    }


    @Override
    public void onPicked(int provinceIndex, int cityIndex, int countyIndex)
    {
        fragment.provinceIndex = provinceIndex;
        fragment.cityIndex = cityIndex;
        fragment.countyIndex = countyIndex;
        // The three names are joined with no separator, so names "X", "Y" and "Z" display as
        // "XYZ". Each index has to be valid for the current provinces tree.
        fragment.mTvRegionName.setText
                (fragment.provinces.get(fragment.provinceIndex).getName()
                        + fragment.provinces.get(fragment.provinceIndex).getCities().get
                        (fragment.cityIndex).getName()
                        + fragment.provinces.get(fragment.provinceIndex).getCities().get
                        (fragment.cityIndex).getCounties().get(fragment.countyIndex).getName());
    }
}
