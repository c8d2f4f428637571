/*
 * Holds references to the three text views of one row.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.TextView;

class TextViewHolder {
    TextView textView1;
    TextView textView2;
    TextView textView3;
}
