/*
 * Dialog cancel listener that cancels every request in RequestManager's queue whose tag equals the
 * stored tag.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.DialogInterface;

final class RequestCancelListener implements DialogInterface.OnCancelListener {
    final String tag;
    RequestCancelListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.getInstance().cancelRequests(tag);
    }
}
