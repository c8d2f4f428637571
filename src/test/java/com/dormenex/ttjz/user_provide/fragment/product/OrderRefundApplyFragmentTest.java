/*
 * Applies for a refund on a paid order from the all-orders tab, where row 4 shows 待发货 (awaiting
 * shipment) and a refund button that opens the refund form. Submitting without a reason raises a
 * toast and leaves the server state at "pay". With a reason, the form closes and the list row
 * turns to 退款中 (refunding) with its button bar hidden. Order 102's detail then shows the same
 * state.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;
import android.widget.EditText;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderRefundApplyFragmentTest extends ShopTestCase {

    @Test
    public void aRefundForAPaidOrderNeedsAReasonAndLeavesTheOrderRefunding() throws Exception {
        logIn("zhangsan", "123456");
        final OrderInfoFragment all = tab(openOrders(), 0);
        await(rows(all, 5));
        View paid = ListScreens.row(all.getView(), 4);
        assertEquals("待发货", text(paid, R.id.tv_state));
        assertEquals("申请退款", text(paid, R.id.btn_left));
        paid.findViewById(R.id.btn_left).performClick();
        FragmentContainerActivity refund = follow(all.getActivity());
        assertEquals("申请退款", text(refund, R.id.tv_toolbar_title));
        click(refund, R.id.btn_submit);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals("pay", server.orderStates("zhangsan").get(4));

        ((EditText) refund.findViewById(R.id.et_reason)).setText("尺寸买错了，未拆封");
        idle();
        // another order's refund opened meanwhile leaves this form its own order
        OrderRefundApplyFragment.start(refund, new ParamMap().put("id", "101"));
        follow(refund);
        // The submit must still refund the row-4 order, which the wait below checks; order 101 is
        // not looked at again.
        click(refund, R.id.btn_submit);
        await(finishing(refund));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row check after this reads a list row, so the condition waits for the list
                // to be shown as well as for the state name to change.
                return "退款中".equals(all.orders.get(4).getStateName()) && ListScreens.showsList(all.getView());
            }
        });
        assertFalse(ListScreens.row(all.getView(), 4).findViewById(R.id.ll_btn).isShown());
        assertEquals("退款中", text(openOrder("102"), R.id.tv_state));
    }
}
