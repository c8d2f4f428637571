/*
 * Passes a row's default-radio change, as position and new checked state, to the owning
 * AddressViewHolder's checkedListener, read at change time; with no listener the change is
 * dropped.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.widget.CompoundButton;

class AddressDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {
    final int                position;
    final AddressViewHolder owner;

    AddressDefaultCheckListener(AddressViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if (owner.checkedListener != null) {
            owner.checkedListener.onCheckedChanged(position, isChecked);
        }
    }
}
