/*
 * Opens the content page for one acceptance row when it is tapped, passing that row's id and
 * content along with the adapter's activity. The adapter and the row position are captured when
 * the listener is made.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.AcceptanceContentFragmet;

class AcceptanceClickListener implements View.OnClickListener {

    final AcceptanceListAdapter adapter;
    final int position;

    AcceptanceClickListener(AcceptanceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap paramMap = new ParamMap();
        // The list is read at click time, so whatever entry sits at this position then is the one
        // used.
        paramMap.put("id", adapter.acceptances.get(position).getId());
        paramMap.put("content", adapter.acceptances.get(position).getContent());
        AcceptanceContentFragmet.start(adapter.activity, paramMap);
    }
}
