package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.HeaderFooterAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.adapter.viewholder.EvaluationViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;

/**
 * Recycler adapter for evaluations. Every view type gets an EvaluationViewHolder, so viewType has no
 * effect here.
 */
public class EvaluationAdapter extends HeaderFooterAdapter<EvaluationInfo> {

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new EvaluationViewHolder(parent);
    }
}
