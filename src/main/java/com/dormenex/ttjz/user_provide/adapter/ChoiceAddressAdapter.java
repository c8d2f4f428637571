/*
 * Binds address entries for picking one, giving every new row holder the click callback and the id
 * of the address shown as chosen.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.AddressChoiceViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

/**
 * 收货地址选择
 */
public class ChoiceAddressAdapter extends HeaderFooterAdapter<AddressInfo> {
    private String selectedId;//默认选择的收货地址
    private ItemClickCallback listener;

    public ChoiceAddressAdapter(Context context) {
        super(context);
    }

    /**
     * The id is copied into holders only as they are created, so call this before rows are built;
     * holders that already exist keep the old value.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        AddressChoiceViewHolder viewHolder = new AddressChoiceViewHolder(parent);
        viewHolder.setListener(listener);//条目点击监听
        viewHolder.setSelectedId(selectedId);//默认选中的条目ID
        return viewHolder;
    }
}
