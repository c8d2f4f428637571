/*
 * Positive-button handler of the cancel-order confirm dialog. It reaches the fragment through the
 * left button listener and its callback, then asks the fragment to cancel that order by its id.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

class OrderDetailCancelConfirmListener implements DialogInterface.OnClickListener {


    final OrderDetailLeftButtonListener listener;

    OrderDetailCancelConfirmListener(OrderDetailLeftButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.owner.fragment.orderCancel(listener.detail.getId());
    }
}
