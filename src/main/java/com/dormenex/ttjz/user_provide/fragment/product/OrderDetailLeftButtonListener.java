/*
 * Handles the left action button using the state captured when the order loaded. For waiting, it
 * asks for confirmation before cancelling. For pay or delivery, it opens the refund application
 * screen with the order id. Any other state does nothing on tap.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;

class OrderDetailLeftButtonListener implements View.OnClickListener {
    final OrderDetailCallback owner;
    final String state;
    final OrderDetail detail;

    OrderDetailLeftButtonListener(OrderDetailCallback owner, String state, OrderDetail detail) {
        this.owner = owner;
        this.state = state;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (state.equals("waiting")) {
            AlertDialogUtil.showDialog(owner.fragment.context, "确认取消订单?",
                    "确定取消本订单吗？", "确定",
                    new OrderDetailCancelConfirmListener(OrderDetailLeftButtonListener.this), "取消", null);
        } else if (state.equals("pay") || state.equals("delivery")) {
            ParamMap map = new ParamMap();
            map.put("id", detail.getId());
            OrderRefundApplyFragment.start(owner.fragment.activity, map);
        }
    }
}
