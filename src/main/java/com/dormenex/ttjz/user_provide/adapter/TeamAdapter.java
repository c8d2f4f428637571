/*
 * Binds team entries to a list and passes the item click callback to each new row holder.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.adapter.viewholder.TeamViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.TeamInfo;

public class TeamAdapter extends HeaderFooterAdapter<TeamInfo> {
    private ItemClickCallback listener;

    public TeamAdapter(Context context) {
        super(context);
    }

    /**
     * Overridden to store the callback in this class for handing to holders; only holders created
     * after this call receive it.
     */
    @Override
    public void setOnItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        TeamViewHolder viewHolder = new TeamViewHolder(parent);//创建数据条目的ViewHolder
        viewHolder.setClickListener(listener);
        return viewHolder;
    }
}
