/*
 * Click handler that opens the team screen for one DecorationListAdapter row, passing that row's
 * id and title as "id" and "name".
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.decoration.TeamFragment;

class TeamClickListener implements View.OnClickListener {
    final DecorationListAdapter adapter;
    final int position;

    TeamClickListener(DecorationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap params = new ParamMap();
        // Both values come from the adapter's groups at click time, using the position captured
        // when the listener was built.
        params.put("id", adapter.groups.get(position).getId());
        params.put("name", adapter.groups.get(position).getTitle());
        TeamFragment.start(adapter.activity, params);
    }
}
