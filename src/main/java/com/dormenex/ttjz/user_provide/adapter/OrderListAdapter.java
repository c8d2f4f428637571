/*
 * Binds order list data to OrderListViewHolder rows in a list that can carry headers and footers,
 * giving each new holder the left and right click callbacks.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.OrderListViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;

public class OrderListAdapter extends HeaderFooterAdapter<OrderListInfo> {
    private ItemClickCallback leftListener;
    private ItemClickCallback rightListener;

    public OrderListAdapter(Context context) {
        super(context);
    }

    public void setLeftListener(ItemClickCallback leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightListener(ItemClickCallback rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * Callbacks are copied into each holder when it is created, so the setters must run before
     * rows are built; later calls reach only holders created afterwards.
     */
    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        OrderListViewHolder viewHolder = new OrderListViewHolder(parent);
        viewHolder.setLeftListener(leftListener);
        viewHolder.setRightListener(rightListener);
        return viewHolder;
    }
}
