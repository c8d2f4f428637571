/*
 * Stores the picked quote's index in the shared SelectionState, or -1 when a box is unchecked. It
 * then redraws the list so that at most one quote stays checked per entry.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.widget.CompoundButton;

class QuoteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final QuoteAdapter adapter;
    final SelectionState item;
    final int position;

    QuoteCheckListener(QuoteAdapter adapter, SelectionState item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            item.position = position;
        } else {
            item.position = -1;
        }
        // Without this redraw the previously picked row would keep its box checked.
        adapter.notifyDataSetChanged();
    }
}
