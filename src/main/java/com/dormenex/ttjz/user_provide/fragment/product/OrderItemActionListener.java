/*
 * Handles the secondary action on an order row and chooses by state. A "waiting" order gets a
 * cancel confirmation dialog. A "pay" or "delivery" order opens the refund application screen.
 * Orders in any other state do nothing.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import com.sellalin.callback.ItemClickCallback;
import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;

class OrderItemActionListener implements ItemClickCallback {

    OrderItemActionListener(OrderInfoFragment fragment) {
        this.fragment = fragment;
    }

    final OrderInfoFragment fragment;

    @Override
    public void onItemClick(int position) {
        if (fragment.orders.get(position).getState().equals("waiting")) {// 取消订单
            AlertDialogUtil.showDialog(fragment.context, "确认取消订单?",
                    "确定取消本订单吗？", "确定",
                    new CancelOrderConfirmListener(this, position),
                    "取消", null);
        } else if (fragment.orders.get(position).getState().equals("pay") || fragment.orders.get(position).getState().equals("delivery")) {// 退货
            ParamMap map = new ParamMap();
            // The refund screen receives only the order id, under the key "id".
            map.put("id", fragment.orders.get(position).getId());
            OrderRefundApplyFragment.start(fragment.activity, map);
        }
    }
}
