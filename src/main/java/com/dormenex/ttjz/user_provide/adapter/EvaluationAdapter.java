package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseRecyclerAdapter;
import com.sellalin.adapter.BaseViewHolder;
import com.dormenex.ttjz.user_provide.adapter.holder.EvaluationHolder;
import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;

/**
 * Recycler adapter for evaluations. Every view type gets an EvaluationHolder, so viewType has no
 * effect here.
 */
public class EvaluationAdapter extends BaseRecyclerAdapter<EvaluationInfo> {

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new EvaluationHolder(parent);
    }
}
