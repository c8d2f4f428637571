/*
 * Supplies the rows of the quote detail list from fragment.quoteInfos, which QuoteInfoCallback
 * fills before refreshing the list through notifyDataSetChanged. Each row keeps a
 * QuoteInfoViewHolder in its view tag. findViewById therefore runs only when a row view is first
 * inflated, and recycled views are just rebound with new text.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.QuoteInfo;

/**
 * 报价细目Adapter
 */
class QuoteInfoAdapter extends BaseAdapter {

    final QuoteInfoFragment fragment;

    QuoteInfoAdapter(QuoteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count reads the fragment's list directly, so that list must only change together
        // with a notifyDataSetChanged call.
        return fragment.quoteInfos.size();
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
        QuoteInfoViewHolder holder;
        // A row view is inflated and its holder built only when the list has no recycled view to
        // offer. Otherwise the holder stored in the tag supplies the same six views without new
        // lookups.
        if (convertView == null) {
            holder = new QuoteInfoViewHolder(fragment);
            convertView = LayoutInflater.from(fragment.context).inflate(R.layout.item_quote_info, null);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.brandView = (TextView) convertView.findViewById(R.id.tv_brand);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.quantityView = (TextView) convertView.findViewById(R.id.tv_quantity);
            holder.specificationView = (TextView) convertView.findViewById(R.id.tv_specification);
            convertView.setTag(holder);
        } else {
            holder = (QuoteInfoViewHolder) convertView.getTag();
        }
        QuoteInfo info = fragment.quoteInfos.get(position);
        // The total amount is shown after the 总价:￥ prefix. The unit price comes from
        // getQouteAmount, not getAmount, and the specification text comes from the space name.
        holder.amountView.setText("总价:￥" + info.getAmount());
        holder.titleView.setText(info.getName());
        holder.brandView.setText(info.getBrand());
        // String concatenation turns the value into text. This keeps a numeric value out of the
        // setText overload that takes a resource id.
        holder.priceView.setText("" + info.getQouteAmount());
        holder.quantityView.setText("" + info.getQuantity());
        holder.specificationView.setText(info.getSpaceName());
        return convertView;
    }
}
