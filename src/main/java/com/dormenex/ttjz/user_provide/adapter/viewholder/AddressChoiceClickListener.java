/*
 * Forwards a tap on an address row to the owning AddressChoiceViewHolder's listener with the row
 * position captured at bind; with no listener the tap is ignored.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

class AddressChoiceClickListener implements View.OnClickListener {

    final int                    position;
    final AddressChoiceViewHolder owner;

    AddressChoiceClickListener(AddressChoiceViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemClick(position);
        }
    }
}
