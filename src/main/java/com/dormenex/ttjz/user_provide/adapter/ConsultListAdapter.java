/*
 * Binds ConsultInfo entries to a list. Each data row is built by ConsultViewHolder from the parent
 * view group alone, with no callbacks attached here.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.dormenex.ttjz.user_provide.adapter.viewholder.ConsultViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.ConsultInfo;

public class ConsultListAdapter extends HeaderFooterAdapter<ConsultInfo> {

    public ConsultListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new ConsultViewHolder(parent);
    }
}
