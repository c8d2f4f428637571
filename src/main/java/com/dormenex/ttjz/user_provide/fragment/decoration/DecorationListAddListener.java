/*
 * Dialog button handler that opens the add-design screen from the decoration list, passing type 1
 * in its parameters.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.base.ParamMap;

class DecorationListAddListener implements DialogInterface.OnClickListener {
    final DecorationListFragment decorationListFragment;

    DecorationListAddListener(DecorationListFragment fragment) {
        this.decorationListFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ParamMap params = new ParamMap();
        // The dialog and the which argument are not read; every tap leads to the same type 1
        // start.
        params.put("type", 1);
        AddDesignFragment.start(this.decorationListFragment.activity, params);
    }
}
