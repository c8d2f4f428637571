/*
 * Click handler that opens the complaint form for one row of a DecorationListAdapter, passing that
 * row's id and title as parameters.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.decoration.AddComplainFragment;

class ComplainClickListener implements View.OnClickListener {
    final DecorationListAdapter adapter;
    final int position;

    ComplainClickListener(DecorationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap params = new ParamMap();
        // The row is read from the adapter's groups when clicked, not when the listener is built.
        params.put("id", adapter.groups.get(position).getId());
        params.put("name", adapter.groups.get(position).getTitle());
        AddComplainFragment.start(adapter.activity, params);
    }
}
