/*
 * Binds WorkerInfo entries to a list. Each data row is built by WorkerViewHolder from the parent
 * view group alone, with no callbacks or extra state attached here.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.dormenex.ttjz.user_provide.adapter.viewholder.WorkerViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.WorkerInfo;

public class WorkerAdapter extends HeaderFooterAdapter<WorkerInfo> {


    public WorkerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new WorkerViewHolder(parent);
    }
}
