/*
 * Passes the clicked row's position to the adapter's itemClickListener, read at click time, and
 * does nothing while that callback is null.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

class ProInfoClickListener implements View.OnClickListener {
    final ProInfoAdapter adapter;
    final int position;

    ProInfoClickListener(ProInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
