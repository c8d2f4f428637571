/*
 * Keeps the views of one order detail row, looked up once when the row is inflated and read back
 * from the row's tag, together with the adapter that made it.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderItemHolder {
    TextView nameView;
    TextView priceView;
    TextView quantityView;
    final OrderDetailAdapter owner;
    ImageView imageView;
    LinearLayout productLayout;
    Button leftButton;
    Button rightButton;

    OrderItemHolder(OrderDetailAdapter adapter) {
        owner = adapter;
    }
}
