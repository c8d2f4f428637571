/*
 * Binds AcceptanceRecordsInfo entries to a list and leaves building each data row to
 * AcceptanceRecordViewHolder.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.adapter.HeaderFooterAdapter;
import com.dormenex.ttjz.user_provide.adapter.viewholder.AcceptanceRecordViewHolder;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceRecordsInfo;

public class AcceptanceRecordsAdapter extends HeaderFooterAdapter<AcceptanceRecordsInfo> {
    private Activity activity;

    public AcceptanceRecordsAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // Every data holder gets the same activity that was passed to the constructor.
        return new AcceptanceRecordViewHolder(parent, activity);
    }
}
