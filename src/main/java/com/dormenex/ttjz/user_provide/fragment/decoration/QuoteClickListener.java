/*
 * Opens QuoteInfoFragment on the host activity for the tapped quote, passing only the quote's id
 * under the key "id".
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;

class QuoteClickListener implements View.OnClickListener {
    final QuoteAdapter adapter;
    final int position;

    QuoteClickListener(QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap params = new ParamMap();
        // The quote is looked up when the row is clicked, so the id comes from the adapter's
        // current list after any updateData.
        params.put("id", adapter.quotes.get(position).getId());
        QuoteInfoFragment.start(adapter.fragment.activity, params);
    }
}
