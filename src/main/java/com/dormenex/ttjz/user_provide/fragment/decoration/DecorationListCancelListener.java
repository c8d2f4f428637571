/*
 * Dialog button handler for the decoration list that does nothing itself; the dialog's usual
 * dismissal on a button tap is all that follows.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

class DecorationListCancelListener implements DialogInterface.OnClickListener {
    final DecorationListFragment decorationListFragment;

    DecorationListCancelListener(DecorationListFragment fragment) {
        this.decorationListFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
