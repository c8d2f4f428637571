/*
 * Forwards a tap on the add button of the address list to AddressListFragment.addAddress, through
 * Butter Knife's debouncing listener.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
    final AddressListFragment$$ViewBinder binder;
    final AddressListFragment fragment;

    AddAddressClickListener(AddressListFragment$$ViewBinder binder, AddressListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Runs once per debounced click, so quick repeated taps are dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.addAddress();
    }
}
