/*
 * Shows one online-consult entry: a logo, a title, a QQ number, a phone number and a start button
 * that opens the contact-method dialog. context is package-visible because
 * ConsultContactClickListener and its dialog listener use it to show the dialog and start
 * activities. Each bind gives the button a new listener carrying the bound ConsultInfo, so a
 * recycled row contacts the entry it shows now.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.ConsultInfo;

/**
 * 获取在线咨询
 */
public class ConsultViewHolder extends BaseViewHolder<ConsultInfo> {

    private ImageView logoView;
    private TextView  titleView;
    private TextView  qqView;
    private TextView  phoneView;
    private Button    startButton;
    Context           context;

    public ConsultViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_consult);
        context = parent.getContext();
        logoView = (ImageView) findView(R.id.iv_logo);
        titleView = (TextView) findView(R.id.tv_title);
        qqView = (TextView) findView(R.id.tv_qq);
        phoneView = (TextView) findView(R.id.tv_phone);
        startButton = (Button) findView(R.id.btn_start);
    }

    @Override
    public void bind(ConsultInfo data, int i) {
        super.bind(data, i);
        if (!StringUtils.isEmpty(data.getImage())) {
            Glide.with(context).load(data.getImage()).error(R.drawable.gray_bg).into(logoView);
        }
        else {
            // With no image address the gray drawable itself is loaded, which also replaces any
            // earlier load into this recycled row's logo.
            Glide.with(context).load(Integer.valueOf(R.drawable.gray_bg)).placeholder(R.drawable.gray_bg).into(logoView);
        }
        titleView.setText(data.getTitle());
        qqView.setText(data.getQq());
        phoneView.setText(data.getPhone());
        startButton.setOnClickListener(new ConsultContactClickListener(this, data));
    }
}
