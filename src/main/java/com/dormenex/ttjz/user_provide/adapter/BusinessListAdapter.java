/*
 * Binds business entries to a list. Each data row is built by BusinessViewHolder from the parent
 * view group alone, with no callbacks or extra state attached here.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.dormenex.ttjz.user_provide.adapter.viewholder.BusinessViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.BusinessInfo;

public class BusinessListAdapter extends HeaderFooterAdapter<BusinessInfo> {

    public BusinessListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new BusinessViewHolder(parent);
    }
}
