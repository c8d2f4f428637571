/*
 * Opens the order evaluation page when an order line's evaluate button is clicked, passing the
 * adapter's whole order and the index of the clicked line as parameters. The order is read from
 * the adapter when the click happens, not when the listener is built.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.product.OrderEvaluateFragment;

class EvaluateClickListener implements View.OnClickListener {
    final OrderDetailAdapter adapter;
    final int position;

    EvaluateClickListener(OrderDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ParamMap params = new ParamMap();
        params.put(OrderEvaluateFragment.KEY_ORDER, adapter.orderDetail);
        params.put(OrderEvaluateFragment.KEY_INDEX, position);
        OrderEvaluateFragment.open(adapter.context, params);
    }
}
