/*
 * Routes a debounced tap on a save control of the edit screen to saveAddress, passing the tapped
 * view. binder is stored, but doClick uses only the fragment.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 地址编辑
 *
 */
class SaveAddressClickListener extends DebouncingOnClickListener
{
    final EditAddressFragment$$ViewBinder binder;
    final EditAddressFragment fragment;
    
    

    SaveAddressClickListener(EditAddressFragment$$ViewBinder editAddressFragment$$ViewBinder,
                            EditAddressFragment editAddressFragment)
    {
        binder = editAddressFragment$$ViewBinder;
        fragment = editAddressFragment;
    }


    @Override
    public void doClick(View view)
    {
        fragment.saveAddress(view);
    }
}
