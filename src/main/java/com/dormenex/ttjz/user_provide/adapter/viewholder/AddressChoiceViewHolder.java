/*
 * Shows one address in a pick-an-address list: contact name, phone, the full address, a badge for
 * the default address and a check mark on the row whose id equals selectedId. Each bind sets both
 * visibilities one way or the other, so a recycled row never keeps the badge or check of the
 * address it showed before. It also puts a fresh AddressChoiceClickListener, carrying this row's
 * position, on the whole row container.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

/**
 * 选择地址
 */
public class AddressChoiceViewHolder extends BaseViewHolder<AddressInfo> {

    private Context        context;
    private TextView       nameView;
    private TextView       phoneView;
    private TextView       defaultView;
    private TextView       addressView;
    private LinearLayout   containerView;
    private ImageView      checkView;
    /**
     * Read by AddressChoiceClickListener when the row is tapped, not when it is bound, so a
     * callback set after binding still reaches rows already on screen.
     */
    ItemClickCallback      listener;
    /**
     * Never null, so the equals test in bind cannot throw even before setSelectedId is called.
     */
    private String         selectedId = "";

    public AddressChoiceViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_address_choice);
        context = parent.getContext();
        nameView = (TextView) findView(R.id.tv_name);
        phoneView = (TextView) findView(R.id.tv_phone);
        defaultView = (TextView) findView(R.id.tv_default);
        addressView = (TextView) findView(R.id.tv_address);
        containerView = (LinearLayout) findView(R.id.ll_all);
        checkView = (ImageView) findView(R.id.iv_default);
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void bind(AddressInfo data, int i) {
        super.bind(data, i);
        nameView.setText(data.getLinkman());
        phoneView.setText(data.getPhone());
        // Province, city, county and location are joined in that order with no separator between
        // them.
        addressView.setText(
                data.getProvinceName() + data.getCityName() + data.getCountyName() + data.getLocation());
        if (data.isDefaultFlag()) {
            defaultView.setVisibility(View.VISIBLE);
        }
        else {
            defaultView.setVisibility(View.GONE);
        }
        // Calling equals on selectedId, never on the data's id, keeps the comparison from throwing
        // when an address has no id; such a row simply gets no check mark.
        if (selectedId.equals(data.getId())) {
            checkView.setVisibility(View.VISIBLE);
        }
        else {
            checkView.setVisibility(View.GONE);
        }
        containerView.setOnClickListener(new AddressChoiceClickListener(this, i));
    }

    /**
     * Changes only what the next bind shows; rows already bound keep their check mark until they
     * are bound again, and null is stored as the field's starting value.
     */
    public void setSelectedId(String id) {
        if (id == null) {
            selectedId = "";
        }
        else {
            this.selectedId = id;
        }
    }
}
