/*
 * Click handler that opens the task screen for one DecorationListAdapter row, passing only that
 * row's id.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.decoration.DecorationTaskFragment;

class TaskClickListener implements View.OnClickListener {
    final DecorationListAdapter adapter;
    final int position;

    TaskClickListener(DecorationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap params = new ParamMap();
        // The row is taken from the adapter's groups at click time by the position stored in the
        // constructor.
        params.put("id", adapter.groups.get(position).getId());
        DecorationTaskFragment.start(adapter.activity, params);
    }
}
