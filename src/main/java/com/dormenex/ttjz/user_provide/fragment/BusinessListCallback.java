/*
 * Receives one page of business results for BusinessFragment and writes it straight into the
 * fragment's list, adapter, page counter and recycler view state. With loadType 0 the page
 * replaces what is shown; any other value appends it. onStart shows a spinner only when the list
 * is empty, and onError switches to the error view after the base class has handled the message.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BusinessModel;

class BusinessListCallback extends ModelCallback<BusinessModel> {
    final BusinessFragment fragment;
    final int loadType;

    BusinessListCallback(BusinessFragment fragment, Context context, int loadType) {
        super(context);
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    protected void onStart() {
        // Only an empty list gets the full-screen loading view, so a refresh or load-more over
        // existing rows keeps them visible.
        if(fragment.businessList.size() == 0)
            fragment.mRecyclerView.showLoading();
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(BusinessModel businessModel) {
        // A null results list changes neither the data nor pageNumber and only shows the empty
        // view.
        if(businessModel.getData().getResults() != null){
            if(loadType == 0){
                fragment.businessList.clear();
                fragment.adapter.clearData();
            }
            // pageNumber advances by one for each non-null page, including an empty one.
            fragment.pageNumber++;
            fragment.businessList.addAll(businessModel.getData().getResults());

            if(fragment.mRecyclerView != null){
                if (fragment.businessList.size() == 0) {
                    fragment.mRecyclerView.showEmpty();
                } else {
                    fragment.mRecyclerView.showRecycler();
                }

                // 数据不足5条时不显示加载更多
                if(fragment.businessList.size() < 5){
                    fragment.adapter.setVisible(false);
                }else {
                    fragment.adapter.setVisible(true);
                    // Example: with totalCount 23, holding 20 rows gives hasMore true; the third
                    // page brings the total to 23, so hasMore becomes false.
                    if(fragment.businessList.size() >= businessModel.getData().getTotalCount()){
                        fragment.adapter.setHasMore(false);
                    }else {
                        fragment.adapter.setHasMore(true);
                    }
                }
            }
            // The adapter gets only this page's rows, while businessList keeps the running total
            // that the counts above read.
            fragment.adapter.addData(businessModel.getData().getResults());
        }else {
            if(fragment.mRecyclerView != null)
                fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onError(String errorMsg) {
        super.onError(errorMsg);
        fragment.mRecyclerView.showError();
    }
}
