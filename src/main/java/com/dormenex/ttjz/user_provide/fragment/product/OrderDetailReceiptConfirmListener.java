/*
 * Positive-button handler of the receipt confirm dialog. It goes through the right button listener
 * and its callback to the fragment, then calls orderComplete with that order's id.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

class OrderDetailReceiptConfirmListener implements DialogInterface.OnClickListener {


    final OrderDetailRightButtonListener listener;

    OrderDetailReceiptConfirmListener(OrderDetailRightButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.owner.fragment.orderComplete(listener.detail.getId());
    }
}
