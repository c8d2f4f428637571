/*
 * Lists order lines, each row showing the product image, name, price and quantity from an
 * item_order layout. Rows are reused via an ItemHolder stored in the view's tag, and every bind
 * sets all four views from the line at that position.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<OrderLine> orders;

    public OrderAdapter(Context context, List<OrderLine> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both just the position; no OrderLine is returned to callers.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            // Lookups happen only for a new row; a recycled row reuses the views cached in its
            // tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
            holder = new ItemHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.quantityView = (TextView) convertView.findViewById(R.id.tv_quantity);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // gray_bg is passed as both the error and the placeholder image, so the row shows the same
        // gray image while loading and on failure.
        Glide.with(context)
                .load(orders.get(position).getProductGridImgUrl())
                .error(R.drawable.gray_bg)
                .placeholder(R.drawable.gray_bg)
                .into(holder.imageView);
        // All four views are rewritten on each bind, so a recycled row shows nothing from its
        // previous line.
        holder.nameView.setText(orders.get(position).getProductName());
        // Price and quantity are shown with fixed prefixes, e.g. price 12.5 and quantity 2 give
        // "¥12.5" and "x2".
        holder.priceView.setText("¥" + orders.get(position).getPrice());
        holder.quantityView.setText("x" + orders.get(position).getQuantity());
        return convertView;
    }
}
