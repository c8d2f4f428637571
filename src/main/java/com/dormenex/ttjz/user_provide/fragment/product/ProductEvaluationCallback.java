/*
 * Loads a page of a product's evaluations, appends it to the fragment's list, then refills the
 * adapter from the whole list. The loading and error views appear only while the list is empty, so
 * a failed later page keeps the rows already shown. Unlike ProductListCallback, it never clears
 * the list, so every successful load adds to what is already held.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.EvaluationsModel;

class ProductEvaluationCallback extends NewModelCallback<EvaluationsModel> {
    final ProductEvaluationFragment fragment;

    ProductEvaluationCallback(ProductEvaluationFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        if (fragment.evaluations.size() == 0) {
            fragment.mRecyclerView.showLoading();
        }
    }

    @Override
    protected void onSuccess(EvaluationsModel model) {
        fragment.page = model.getPage();
        if (model.getEvaluations() != null && model.getEvaluations().size() > 0) {
            fragment.evaluations.addAll(model.getEvaluations());
        }

        if (fragment.evaluations.size() > 0) {
            // With fewer than 5 rows, setVisible(false) is called and hasMore keeps its old value.
            // From 5 rows up, hasMore is false once page reaches totalPages: page 3 of 3 gives
            // false, and page 2 of 3 gives true.
            if (fragment.evaluations.size() < 5) {
                fragment.adapter.setVisible(false);
            } else {
                fragment.adapter.setVisible(true);
                if (model.getPage() >= model.getTotalPages()) {
                    fragment.adapter.setHasMore(false);
                } else {
                    fragment.adapter.setHasMore(true);
                }
            }

            fragment.adapter.clearData();
            fragment.adapter.addData(fragment.evaluations);
            fragment.mRecyclerView.showRecycler();
        } else {
            fragment.mRecyclerView.showEmpty();
        }
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        if (fragment.evaluations.size() == 0) {
            fragment.mRecyclerView.showError();
        }
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        if (fragment.evaluations.size() == 0) {
            fragment.mRecyclerView.showError();
        }
    }
}
