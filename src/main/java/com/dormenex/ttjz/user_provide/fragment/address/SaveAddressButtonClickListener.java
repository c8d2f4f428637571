/*
 * Sends a debounced tap on the save button to the edit fragment's saveAddress(view). It behaves
 * the same as SaveAddressClickListener; binder is kept but not used in doClick.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 地址编辑
 *
 */
class SaveAddressButtonClickListener extends DebouncingOnClickListener
{
    final EditAddressFragment fragment;
    final EditAddressFragment$$ViewBinder binder;

    
    SaveAddressButtonClickListener(EditAddressFragment$$ViewBinder editAddressFragment$$ViewBinder,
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
