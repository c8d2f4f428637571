/*
 * Forwards a click on a floor name to the FloorAdapter's callback with the row position it was
 * created for.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

class FloorClickListener implements View.OnClickListener {
    final FloorAdapter adapter;
    final int position;

    FloorClickListener(FloorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback may be null, in which case the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
