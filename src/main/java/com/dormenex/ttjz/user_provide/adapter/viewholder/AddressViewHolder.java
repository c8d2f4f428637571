/*
 * Shows one saved address with edit, delete and set-as-default controls. bind fills name, phone
 * and the joined address, styles the default radio, then gives each control a new listener object
 * holding this row's position. Those objects look up editListener, deleteListener and
 * checkedListener on this holder only when fired, so the callbacks can be set before or after
 * binding, and a callback left null makes its control do nothing.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.CheckedChangeCallback;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

/**
 * 地址
 */
public class AddressViewHolder extends BaseViewHolder<AddressInfo> {

    private Context             context;
    private TextView            nameView;
    private TextView            phoneView;
    private TextView            addressView;
    private RadioButton         defaultRadio;
    private TextView            editView;
    private TextView            deleteView;
    /**
     * These three callbacks are package-visible because AddressEditClickListener,
     * AddressDeleteClickListener and AddressDefaultCheckListener read them from the holder at
     * event time; any of them may be null.
     */
    ItemClickCallback           editListener;
    ItemClickCallback           deleteListener;
    CheckedChangeCallback       checkedListener;

    public AddressViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_address);
        context = parent.getContext();
        nameView = (TextView) findView(R.id.tv_name);
        phoneView = (TextView) findView(R.id.tv_phone);
        addressView = (TextView) findView(R.id.tv_address);
        defaultRadio = (RadioButton) findView(R.id.rb_default);
        editView = (TextView) findView(R.id.tv_edit);
        deleteView = (TextView) findView(R.id.tv_delete);
    }

    public void setCheckedListener(CheckedChangeCallback checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setEditListener(ItemClickCallback editListener) {
        this.editListener = editListener;
    }

    @Override
    public void bind(AddressInfo data, int i) {
        super.bind(data, i);
        nameView.setText(data.getLinkman());
        phoneView.setText(data.getPhone());
        // Province, city, county and location are concatenated in that order with no separator.
        addressView.setText(
                data.getProvinceName() + data.getCityName() + data.getCountyName() + data.getLocation());
        // A default address gets a checked, red radio; any other gets it unchecked in darker_gray.
        // The listener of the row this holder showed before is taken off first, so setChecked does
        // not report a change for that row.
        defaultRadio.setOnCheckedChangeListener(null);
        if (data.isDefaultFlag()) {
            defaultRadio.setChecked(true);
            defaultRadio.setTextColor(Color.RED);
        }
        else {
            defaultRadio.setChecked(false);
            defaultRadio.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        }
        // New listeners are built on every bind, so a recycled row reports the position it shows
        // now rather than the one it showed before.
        editView.setOnClickListener(new AddressEditClickListener(this, i));
        deleteView.setOnClickListener(new AddressDeleteClickListener(this, i));
        // Set after setChecked above, so only the user's taps reach it.
        defaultRadio.setOnCheckedChangeListener(new AddressDefaultCheckListener(this, i));
    }

    public void setDeleteListener(ItemClickCallback deleteListener) {
        this.deleteListener = deleteListener;
    }
}
