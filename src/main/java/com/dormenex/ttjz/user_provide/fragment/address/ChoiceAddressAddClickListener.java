/*
 * Forwards a tap on the choice screen's add-address button to the fragment's addAddress(). Because
 * it extends DebouncingOnClickListener, rapid repeated taps are ignored before doClick runs;
 * binder is kept but not used there.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 地址选择|添加地址点击事件
 */
class ChoiceAddressAddClickListener extends DebouncingOnClickListener
{
    final ChoiceAddressFragment fragment;
    final ChoiceAddressFragment$$ViewBinder binder;
    
    

    ChoiceAddressAddClickListener(ChoiceAddressFragment$$ViewBinder choiceAddressFragment$$ViewBinder,
                                  ChoiceAddressFragment choiceAddressFragment)
    {
        binder = choiceAddressFragment$$ViewBinder;
        fragment = choiceAddressFragment;
    }
    
    
    
    @Override
    public void doClick(View view)
    {
        fragment.addAddress();
    }
}
