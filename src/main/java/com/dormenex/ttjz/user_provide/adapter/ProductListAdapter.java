/*
 * Binds product entries to a list and gives each new row holder the item click callback.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.ProductViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.ProductInfo;

public class ProductListAdapter extends HeaderFooterAdapter<ProductInfo> {
    /**
     * Holds only the most recently created holder, because each call below replaces it.
     */
    private ProductViewHolder viewHolder;
    private ItemClickCallback listener;

    public ProductListAdapter(Context context) {
        super(context);
    }

    /**
     * 条目点击监听
     */
    public void setListener(ItemClickCallback listener) {
        // The callback reaches only holders created after this call.
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ProductViewHolder(parent);//创建数据条目的ViewHolder
        viewHolder.setClickListener(listener);
        return viewHolder;
    }
}
