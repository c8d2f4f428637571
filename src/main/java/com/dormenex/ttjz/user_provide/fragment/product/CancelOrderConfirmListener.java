/*
 * Runs when the user confirms the cancel-order dialog, and cancels the order at the stored list
 * position.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {

    CancelOrderConfirmListener(final OrderItemActionListener parent, final int position) {
        this.parent = parent;
        this.position = position;
    }

    final OrderItemActionListener parent;
    final int position;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is looked up in fragment.orders when the user clicks, not when the dialog
        // opens, so the list must still hold that index.
        parent.fragment.cancelOrder(parent.fragment.orders.get(position).getId());
    }
}
