/*
 * Handles a tap on an address in the choice list: the tapped entry of the fragment's addressList
 * is posted on EventBus under "choice_ok" and the host activity is closed.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import org.simple.eventbus.EventBus;

import com.sellalin.callback.ItemClickCallback;

/**
 * 地址选择列表项点击
 */
class AddressChoiceItemListener implements ItemClickCallback
{
    final ChoiceAddressFragment fragment;
    
    
    AddressChoiceItemListener(ChoiceAddressFragment choiceAddressFragment)
    {
        fragment = choiceAddressFragment;
    }
    
    
    @Override
    public void onItemClick(int position)
    {
        // position indexes addressList directly, so the adapter must show rows in the same order.
        EventBus.getDefault().post(
                fragment.addressList.get(position),
                "choice_ok"
        );
        fragment.activity.finish();
    }
}
