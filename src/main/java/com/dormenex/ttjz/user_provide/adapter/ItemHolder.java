/*
 * Groups the name, quantity, price and image views of one row with the OrderAdapter it belongs to.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
    TextView nameView;
    TextView quantityView;
    final OrderAdapter owner;
    TextView priceView;
    ImageView imageView;

    ItemHolder(OrderAdapter adapter) {
        owner = adapter;
    }
}
