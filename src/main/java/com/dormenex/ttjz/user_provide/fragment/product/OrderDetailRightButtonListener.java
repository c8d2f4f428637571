/*
 * Handles the right action button using the state captured when the order loaded. Delivery asks
 * for confirmation first and then completes the order through OrderDetailReceiptConfirmListener.
 * Other states do nothing on tap.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;

class OrderDetailRightButtonListener implements View.OnClickListener {
    final OrderDetailCallback owner;
    final String state;
    final OrderDetail detail;

    OrderDetailRightButtonListener(OrderDetailCallback owner, String state, OrderDetail detail) {
        this.owner = owner;
        this.state = state;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (state.equals("waiting")) {
            // "waiting" calls orderPay at once, with no dialog.
            owner.fragment.orderPay(detail.getId());
        } else if (state.equals("delivery")) {
            AlertDialogUtil.showDialog(owner.fragment.context, "确认收货?",
                    "确定已收到货物，完成本次订单？", "确定",
                    new OrderDetailReceiptConfirmListener(OrderDetailRightButtonListener.this), "取消", null);
        }
    }
}
