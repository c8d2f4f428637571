/*
 * Receives the region tree for the edit-address screen, replaces the fragment's provinces with it
 * and opens the region picker. When an existing address is being edited, its province, city and
 * county ids are looked up in the tree so the picker starts on those indices. An empty tree shows
 * a "暂无地区数据" toast instead of the picker.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.RegionModel;

/**
 * 地区数据回调
 */
class RegionDataCallback extends NewModelCallback<RegionModel>
{
    final EditAddressFragment fragment;
    

    RegionDataCallback(EditAddressFragment f, Context context)
    {
        super(context);
        fragment = f;
    }


    @Override
    protected void onStart()
    {

    }

    @Override
    protected void onSuccess(RegionModel regionModel)
    {
        fragment.provinces.clear();
        fragment.provinces.addAll(regionModel.getProvinces());
        if (fragment.provinces.size() > 0)
        {
            // address is null when adding a new address; in that case the three indices keep their
            // current values.
            if (null != fragment.address)//非增加地址时则显示地址的默认信息
            {
                // Ids are compared with equals at each level. For example, if the address's
                // province id matches provinces[2] and its city id matches that province's
                // cities[0], provinceIndex becomes 2 and cityIndex becomes 0. An id that matches
                // nothing leaves the earlier index unchanged.
                for (int i = 0; i < fragment.provinces.size(); i++)
                {
                    if (fragment.address//将请求到的地址信息和当前实体进行匹配
                            .getProvinceId().equals(fragment.provinces.get(i).getId()))
                    {
                        fragment.provinceIndex = i;
                        for (int j = 0; j < fragment.provinces.get(i).getCities().size(); j++)
                        {
                            if (fragment.address
                                    .getCityId().equals(fragment.provinces
                                            .get(i).getCities().get(j).getId())
                                    )
                            {
                                fragment.cityIndex = j;
                                for (int k = 0; k < fragment.provinces.get(i).getCities()
                                        .get(j).getCounties().size(); k++)
                                {
                                    if (fragment.address
                                            .getCountyId().equals(fragment.provinces.get(i)
                                                    .getCities().get(j).getCounties().get(k).getId())
                                            )
                                    {
                                        fragment.countyIndex = k;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            fragment.showRegionPicker();
        }
        else
            ToastUtil.show(fragment.context, "暂无地区数据");
    }


    @Override
    protected void onFinish()
    {
    }
}
