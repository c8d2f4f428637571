/*
 * Opens the edit-address screen for a tapped row, passing a ParamMap that holds the "编辑地址信息" title
 * under "title" and the tapped addressList entry under "value".
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

/**
 * 地址列表
 *
 */
class AddressItemClickListener implements ItemClickCallback
{
    final AddressListFragment fragment;

    AddressItemClickListener(AddressListFragment f)
    {
        fragment = f;
    }


    @Override
    public void onItemClick(int position)//列表项点击监听器
    {
        ParamMap paramMap = new ParamMap();
        paramMap.put("title", "编辑地址信息");
        paramMap.put("value", fragment.addressList.get(position));
        EditAddressFragment.start(fragment.activity, paramMap);//启动编辑地址页面
    }
}
