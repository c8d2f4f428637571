/*
 * Keeps a city row's three text views; CityAdapter stores it as the row view's tag.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.TextView;

class RegionViewHolder {
    TextView headerView;
    TextView nameView;
    TextView lineView;
}
