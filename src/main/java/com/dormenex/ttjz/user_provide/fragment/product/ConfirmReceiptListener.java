/*
 * Runs when the user confirms the receipt dialog, and sends confirmReceipt for the order at the
 * stored position.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

class ConfirmReceiptListener implements DialogInterface.OnClickListener {

    ConfirmReceiptListener(final OrderItemConfirmActionListener parent, final int position) {
        this.parent = parent;
        this.position = position;
    }

    final OrderItemConfirmActionListener parent;
    final int position;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The order id is read from fragment.orders by position when the user clicks, so the list
        // must still hold that index.
        parent.fragment.confirmReceipt(parent.fragment.orders.get(position).getId());
    }
}
