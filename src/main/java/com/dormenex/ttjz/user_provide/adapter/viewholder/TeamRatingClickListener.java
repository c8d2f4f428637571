/*
 * Forwards a click to the owning TeamViewHolder's clickListener with the row position fixed at
 * construction, doing nothing when that listener is null.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

class TeamRatingClickListener implements View.OnClickListener {
    final int position;
    final TeamViewHolder owner;

    TeamRatingClickListener(TeamViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onItemClick(position);
        }
    }
}
