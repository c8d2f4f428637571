/*
 * Retry click for the evaluation list. It calls loadEvaluations again, and
 * ProductEvaluationCallback shows the loading view only if no evaluations are held yet.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

class ProductEvaluationRetryClickListener implements View.OnClickListener {
    final ProductEvaluationFragment fragment;

    ProductEvaluationRetryClickListener(ProductEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadEvaluations();
    }
}
