/*
 * Shows one business in a list: its logo loaded by Glide from the logo address, with gray_bg shown
 * while it loads, plus title, mobile number, products and address as plain text. The context taken
 * from the parent at construction is kept for Glide, and every value is read straight from the
 * bound BusinessInfo on each bind.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.BusinessInfo;

public class BusinessViewHolder extends BaseViewHolder<BusinessInfo> {

    private Context   context;
    private ImageView logoView;
    private TextView  titleView;
    private TextView  phoneView;
    private TextView  productView;
    private TextView  addressView;

    public BusinessViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_business);
        context = parent.getContext();
        logoView = (ImageView) findView(R.id.iv_icon);
        titleView = (TextView) findView(R.id.tv_title);
        phoneView = (TextView) findView(R.id.tv_phone);
        productView = (TextView) findView(R.id.tv_product);
        addressView = (TextView) findView(R.id.tv_address);
    }

    @Override
    public void bind(BusinessInfo data, int i) {
        super.bind(data, i);
        // Starting a new Glide load into logoView replaces any load a recycled row still had
        // pending for its previous business.
        Glide.with(this.context).load(data.getLogo()).placeholder(R.drawable.gray_bg).into(logoView);
        titleView.setText(data.getTitle());
        phoneView.setText(data.getMobile());
        productView.setText(data.getProduct());
        addressView.setText(data.getAddress());
    }
}
