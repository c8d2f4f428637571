/*
 * Opens the product content page when an order line's product area is clicked, passing the product
 * id of that line under the key "id".
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.product.ProductContentFragment;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;

import java.util.List;

class ProductClickListener implements View.OnClickListener {
    final OrderDetailAdapter adapter;
    final List<OrderLine> lines;
    final int position;

    ProductClickListener(OrderDetailAdapter adapter, List<OrderLine> lines, int position) {
        this.adapter = adapter;
        this.lines = lines;
        this.position = position;
    }

    public void onClick(View view) {
        ParamMap params = new ParamMap();
        // The list captured at bind time is indexed at click time, so the position must still be
        // valid in it.
        params.put("id", lines.get(position).getProductId());
        ProductContentFragment.open(adapter.context, params);
    }
}
