/*
 * Holds references to the views of one task row for DecorationTaskFragment. These are a title with
 * left and right action buttons, time and content text, and a horizontal image strip. There is
 * also an extra-info block with a cause, a quote list, days and an amount.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalin.widget.HorizontalListView;
import com.sellalin.widget.NoScrollListView;

class TaskViewHolder {
    LinearLayout actionLayout;
    TextView titleView;
    Button leftButton;
    Button rightButton;

    TextView timeView;
    TextView contentView;

    RelativeLayout listLayout;
    HorizontalListView imageList;

    RelativeLayout moreInfoLayout;
    TextView causeView;
    NoScrollListView quoteList;
    TextView dayView;
    TextView amountView;

    TextView lineView;

    final DecorationTaskFragment fragment;

    TaskViewHolder(DecorationTaskFragment fragment) {
        this.fragment = fragment;
    }
}
