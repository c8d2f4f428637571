/*
 * Forwards a tap on a row's edit button to the owning AddressViewHolder's editListener with the
 * position fixed at bind; with no listener it does nothing.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

class AddressEditClickListener implements View.OnClickListener {
    final int            position;
    final AddressViewHolder owner;

    AddressEditClickListener(AddressViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.editListener != null) {
            owner.editListener.onItemClick(position);
        }
    }
}
