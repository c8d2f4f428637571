package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

/**
 * A tap on the error or empty panel of the acceptance list shows the loading panel and loads the
 * list again.
 */
class AcceptanceListRetryClickListener implements View.OnClickListener {
    final AcceptanceListFragmet fragment;

    AcceptanceListRetryClickListener(AcceptanceListFragmet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showState(1);
        fragment.loadAcceptanceList();
    }
}
