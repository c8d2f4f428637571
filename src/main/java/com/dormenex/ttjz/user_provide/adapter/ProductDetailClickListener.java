/*
 * Opens the product content page when an order line's right button is clicked, sending the line's
 * product id under the key "id".
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.product.ProductContentFragment;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;

import java.util.List;

class ProductDetailClickListener implements View.OnClickListener {
    final OrderDetailAdapter adapter;
    final List<OrderLine> lines;
    final int position;

    ProductDetailClickListener(OrderDetailAdapter adapter, List<OrderLine> lines, int position) {
        this.adapter = adapter;
        this.lines = lines;
        this.position = position;
    }

    public void onClick(View view) {
        ParamMap paramMap = new ParamMap();
        // Looks up the line at click time from the list captured when the row was bound, so that
        // list must still hold the position.
        paramMap.put("id", lines.get(position).getProductId());
        ProductContentFragment.open(adapter.context, paramMap);
    }
}
