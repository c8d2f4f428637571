/*
 * Forwards a tap on a row's delete button to the owning AddressViewHolder's deleteListener with
 * the position fixed at bind; with no listener it does nothing.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

class AddressDeleteClickListener implements View.OnClickListener {
    final int            position;
    final AddressViewHolder owner;

    AddressDeleteClickListener(AddressViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.deleteListener != null) {
            owner.deleteListener.onItemClick(position);
        }
    }
}
