package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

/**
 * Closes the design screen without opening anything else.
 */
class DesignSuccessCloseListener implements DialogInterface.OnClickListener {
    final AddDesignSubmitCallback submitCallback;

    DesignSuccessCloseListener(AddDesignSubmitCallback callback) {
        this.submitCallback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.submitCallback.addDesignFragment.activity.finish();
    }
}
