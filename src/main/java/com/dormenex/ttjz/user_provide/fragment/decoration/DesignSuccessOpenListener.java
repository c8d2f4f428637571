package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

/**
 * Opens the decoration list with no parameters, then closes the design screen behind it.
 */
class DesignSuccessOpenListener implements DialogInterface.OnClickListener {
    final AddDesignSubmitCallback submitCallback;

    DesignSuccessOpenListener(AddDesignSubmitCallback callback) {
        this.submitCallback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DecorationListFragment.start(this.submitCallback.addDesignFragment.activity, null);
        this.submitCallback.addDesignFragment.activity.finish();
    }
}
