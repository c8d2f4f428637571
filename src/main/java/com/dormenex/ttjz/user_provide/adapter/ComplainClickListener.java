package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.decoration.AddComplainFragment;

/**
 * Opens the complaint form for one decoration entry, passing its id and title. The position is
 * fixed when the row is bound, so the list must not change under it before the click.
 */
class ComplainClickListener implements View.OnClickListener {
    final DecorationListAdapter outer;
    final int position;

    ComplainClickListener(DecorationListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap params = new ParamMap();
        params.put("id", outer.groups.get(position).getId());
        params.put("name", outer.groups.get(position).getTitle());
        AddComplainFragment.start(outer.activity, params);
    }
}
