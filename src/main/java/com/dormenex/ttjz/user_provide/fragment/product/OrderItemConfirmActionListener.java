/*
 * Handles the primary action on an order row. A "waiting" order is paid at once through payOrder,
 * with no dialog. A "delivery" order first asks for receipt confirmation through
 * ConfirmReceiptListener. Other states are ignored.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import com.sellalin.callback.ItemClickCallback;
import com.sellalin.util.AlertDialogUtil;

class OrderItemConfirmActionListener implements ItemClickCallback {

    OrderItemConfirmActionListener(OrderInfoFragment fragment) {
        this.fragment = fragment;
    }

    final OrderInfoFragment fragment;

    @Override
    public void onItemClick(int position) {
        if (fragment.orders.get(position).getState().equals("waiting")) {// 未付款->去付款
            fragment.payOrder(fragment.orders.get(position).getId());
        } else if (fragment.orders.get(position).getState().equals("delivery")) {// 确认订单
            AlertDialogUtil.showDialog(fragment.context, "确认收货?",
                    "确定已收到货物，完成本次订单？", "确定",
                    new ConfirmReceiptListener(this, position),
                    "取消", null);
        }
    }
}
