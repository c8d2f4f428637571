package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.ListAdapter;
import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;

/**
 * Recycler adapter for order summaries that hands its click callbacks to each new view holder.
 */
public class OrderListAdapter extends HeaderFooterAdapter<OrderListInfo> {
    private ItemClickCallback clickListener;
    private ItemClickCallback longClickListener;

    public OrderListAdapter(Context context) {
        super(context);
    }

    /**
     * Set the callbacks before holders are created; existing holders keep the ones they received.
     */
    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(ItemClickCallback longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup viewGroup, int i) {
        ListAdapter listAdapter = new ListAdapter(viewGroup);
        listAdapter.setLeftListener(clickListener);
        listAdapter.setRightListener(longClickListener);
        return listAdapter;
    }
}
