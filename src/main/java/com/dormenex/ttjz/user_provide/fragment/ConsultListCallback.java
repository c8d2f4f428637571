/*
 * Applies one page of consult results to ConsultFragment by updating its list, adapter, pageNumber
 * and recycler view state in place. With loadType 0 the page replaces existing rows; any other
 * value appends it. The footer is hidden below five rows, and otherwise shows more or no-more by
 * comparing the rows held with totalCount.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.ConsultModel;

class ConsultListCallback extends ModelCallback<ConsultModel> {
    final ConsultFragment fragment;
    final int loadType;

    ConsultListCallback(ConsultFragment fragment, Context context, int loadType) {
        super(context);
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    protected void onStart() {
        // The loading view covers the screen only when nothing is shown yet.
        if(fragment.consultList.size() == 0)
            fragment.mRecyclerView.showLoading();
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(ConsultModel consultModel) {
        if(consultModel.getData().getResults() != null){
            if(loadType == 0){
                fragment.consultList.clear();
                fragment.adapter.clearData();
            }
            // Incremented for every non-null response, even one with no rows.
            fragment.pageNumber++;
            fragment.consultList.addAll(consultModel.getData().getResults());

            if(fragment.mRecyclerView != null){
                if (fragment.consultList.size() == 0) {
                    fragment.mRecyclerView.showEmpty();
                } else {
                    fragment.mRecyclerView.showRecycler();
                }

                // 数据不足5条时不显示加载更多
                if(fragment.consultList.size() < 5){
                    fragment.adapter.setVisible(false);
                }else {
                    fragment.adapter.setVisible(true);
                    if(fragment.consultList.size() >= consultModel.getData().getTotalCount()){
                        fragment.adapter.setHasMore(false);
                    }else {
                        fragment.adapter.setHasMore(true);
                    }
                }
            }
            // Only the new page goes to the adapter; consultList holds every row loaded since the
            // last replace.
            fragment.adapter.addData(consultModel.getData().getResults());
        }else {
            if(fragment.mRecyclerView != null)
                fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onError(String errorMsg) {
        super.onError(errorMsg);
        // mRecyclerView can be null once the fragment's view is gone, and the error state is then
        // not shown.
        if(fragment.mRecyclerView != null)
            fragment.mRecyclerView.showError();
    }
}
