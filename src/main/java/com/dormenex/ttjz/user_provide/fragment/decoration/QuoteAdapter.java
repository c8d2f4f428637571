/*
 * Lists the quotes of one task entry, each with a title, a price and a checkbox for picking one
 * quote. In mode 2 a box is shown, checked and disabled, only for a quote whose status is 2. In
 * other modes each box mirrors the SelectionState in the fragment's childItems at this adapter's
 * group and child. QuoteCheckListener writes each pick back and redraws the list, and tapping a
 * row opens the quote's details.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.Quote;

import java.util.ArrayList;

class QuoteAdapter extends BaseAdapter {

    final DecorationTaskFragment fragment;
    ArrayList<Quote> quotes;
    private int groupPosition;
    private int childPosition;
    private int mode;

    public QuoteAdapter(DecorationTaskFragment fragment, ArrayList<Quote> quotes, int groupPosition, int childPosition, int mode) {
        this.fragment = fragment;
        this.quotes = quotes;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.mode = mode;
    }

    /**
     * Replaces the data without notifying the view, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void updateData(ArrayList<Quote> quotes, int groupPosition, int childPosition, int mode) {
        this.quotes = quotes;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView. So when QuoteCheckListener
        // triggers a redraw, every row is rebuilt with a new listener and the state restored.
        View v = LayoutInflater.from(fragment.context).inflate(R.layout.item_quotes, null);
        RelativeLayout itemLayout = (RelativeLayout) v.findViewById(R.id.rl_quote);
        TextView titleView = (TextView) v.findViewById(R.id.tv_title);
        TextView amountView = (TextView) v.findViewById(R.id.tv_amount);
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_check);
        titleView.setText(quotes.get(position).getTitle());
        amountView.setText("价钱" + quotes.get(position).getAmount());

        checkBox.setChecked(false);
        checkBox.setEnabled(true);
        if (mode == 2) {
            if (quotes.get(position).getStatus() == 2) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        } else {
            // Only one index is stored per entry. Checking quote 2 while quote 0 is picked sets
            // the index to 2, and the redraw then restores row 0 unchecked.
            final SelectionState item = fragment.childItems.get(groupPosition).get(childPosition);
            // The state is restored before the listener is attached, so redrawing a picked row
            // does not redraw the list again.
            if (position == item.position) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new QuoteCheckListener(this, item, position));
        }
        // Row taps open the quote details in every mode, including mode 2.
        itemLayout.setOnClickListener(new QuoteClickListener(this, position));
        return v;
    }
}
