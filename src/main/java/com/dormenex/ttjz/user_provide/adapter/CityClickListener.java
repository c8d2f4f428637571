/*
 * Sends the captured row position to the city adapter's callback when a city name is tapped. The
 * callback is looked up at click time and skipped when it is null.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

class CityClickListener implements View.OnClickListener{
    final CityAdapter adapter;
    final int position;

    CityClickListener(CityAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
