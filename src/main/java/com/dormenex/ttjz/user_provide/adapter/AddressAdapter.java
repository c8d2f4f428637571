/*
 * Binds address entries to a list and gives each new row holder the select, edit and delete
 * callbacks held here.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.callback.CheckedChangeCallback;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.AddressViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

public class AddressAdapter extends HeaderFooterAdapter<AddressInfo> {
    private ItemClickCallback deleteListener;
    private ItemClickCallback editListener;
    private CheckedChangeCallback selectListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    /**
     * The callbacks are copied into a holder only when it is created, so the setters must run
     * before rows are built. Holders made earlier keep the callbacks they already had, which are
     * null if none were set.
     */
    public void setSelectListener(CheckedChangeCallback selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditListener(ItemClickCallback editListener) {
        this.editListener = editListener;
    }

    public void setDeleteListener(ItemClickCallback deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        AddressViewHolder viewHolder = new AddressViewHolder(parent);
        viewHolder.setCheckedListener(selectListener);
        viewHolder.setEditListener(editListener);
        viewHolder.setDeleteListener(deleteListener);
        return viewHolder;
    }
}
