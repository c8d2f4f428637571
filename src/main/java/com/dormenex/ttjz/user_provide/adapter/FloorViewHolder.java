/*
 * Caches the three text views of one floor row so a recycled row skips the view lookups.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.TextView;

class FloorViewHolder {
    TextView regionName;
    TextView header;
    TextView line;
}
