/*
 * Holds the six text views of one quote detail row. QuoteInfoAdapter.getView fills them once when
 * the row is inflated and reuses them through the view tag.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.widget.TextView;

/**
 * 报价细目的ViewHolder
 */
class QuoteInfoViewHolder {
    final QuoteInfoFragment fragment;
    TextView amountView;
    TextView titleView;
    TextView brandView;
    TextView priceView;
    TextView quantityView;
    TextView specificationView;

    QuoteInfoViewHolder(QuoteInfoFragment fragment) {
        this.fragment = fragment;
    }
}
