/*
 * Lists the lines of one order, one row per line, reusing row views through a holder kept in each
 * view's tag. Each bind fills image, name, price and quantity, and sets three click listeners that
 * open either the product page or the evaluation page. The evaluate button shows only on confirmed
 * orders for lines not yet evaluated.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    /**
     * Both fields are package-visible because the click listeners read them from the adapter when
     * clicked.
     */
    Context context;
    OrderDetail orderDetail;

    public OrderDetailAdapter(Context context, OrderDetail orderDetail) {
        this.context = context;
        this.orderDetail = orderDetail;
    }

    @Override
    public int getCount() {
        return orderDetail.getLines().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the OrderLine at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        OrderItemHolder itemHolder;
        // First use of a row: inflate it, look up its views once and keep them in a holder on the
        // tag; recycled rows go straight to the tag.
        if (convert == null) {
            convert = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
            itemHolder = new OrderItemHolder(this);
            itemHolder.imageView = (ImageView) convert.findViewById(R.id.iv_pic);
            itemHolder.nameView = (TextView) convert.findViewById(R.id.tv_product_name);
            itemHolder.priceView = (TextView) convert.findViewById(R.id.tv_price);
            itemHolder.quantityView = (TextView) convert.findViewById(R.id.tv_quantity);
            itemHolder.productLayout = (LinearLayout) convert.findViewById(R.id.ll_product);
            itemHolder.leftButton = (Button) convert.findViewById(R.id.btn_left);
            itemHolder.rightButton = (Button) convert.findViewById(R.id.btn_right);
            convert.setTag(itemHolder);
        } else {
            itemHolder = (OrderItemHolder) convert.getTag();
        }

        List<OrderLine> lines = orderDetail.getLines();
        // The gray background shows while the image loads and stays if loading fails.
        Glide.with(context).load(lines.get(position).getProductGridImgUrl()).error(R.drawable.gray_bg).placeholder(R.drawable.gray_bg).into(itemHolder.imageView);

        itemHolder.nameView.setText(lines.get(position).getProductName());
        // Price gets a yen sign and quantity an "x" prefix: price 12.5 with quantity 2 shows as
        // ¥12.5 and x2.
        itemHolder.priceView.setText("¥" + lines.get(position).getPrice());
        itemHolder.quantityView.setText("x" + lines.get(position).getQuantity());

        // Shows only when the state equals "confirm" and the line's evaluate flag is false; a null
        // state hides the button because equals is called on the literal.
        if ("confirm".equals(orderDetail.getState()) && !lines.get(position).getEvaluateFlag()) {
            itemHolder.leftButton.setVisibility(View.VISIBLE);
        } else {
            itemHolder.leftButton.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind because a recycled row may now show another
        // position; keeping the old ones would act on the wrong line.
        itemHolder.productLayout.setOnClickListener(new ProductClickListener(this, lines, position));
        itemHolder.rightButton.setOnClickListener(new ProductDetailClickListener(this, lines, position));
        itemHolder.leftButton.setOnClickListener(new EvaluateClickListener(this, position));

        return convert;
    }
}
