package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

/**
 * Forwards a floor row click as its position. A null callback makes the click do nothing.
 */
class FloorClickListener implements View.OnClickListener {
    final FloorAdapter outer;
    final int position;

    FloorClickListener(FloorAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemClick(position);
        }
    }
}
