/*
 * Dialog button handler for the buy screen. When tapped, it finishes the whole host activity, not
 * just the dialog, and it ignores which button was pressed.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

class SkipAddressDialogListener implements DialogInterface.OnClickListener {
    final ProductBuyFragment fragment;

    SkipAddressDialogListener(ProductBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.activity.finish();
    }
}
