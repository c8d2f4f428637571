/*
 * Exercises the order list tabs: cancelling an unpaid order after a confirm dialog, reaching the
 * pay screen from a row or from that order's detail, and confirming receipt of a shipped order.
 * Each test logs in, picks a tab by index and waits for its row count. It then taps a row's button
 * and checks the tab's orders list and, where it applies, another tab or the order's detail
 * screen.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderInfoFragmentTest extends ShopTestCase {

    /**
     * Says yes in the dialog just opened, after checking what it asks.
     */
    private static void agree(String question) {
        // Takes the latest dialog recorded by Robolectric, so this must run right after the click
        // that opens it; the question is read from the dialog window's android.R.id.message view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void anUnpaidOrderCancelledAfterConfirmingLeavesTheUnpaidTab() throws Exception {
        logIn("zhangsan", "123456");
        OrderInfoFragment unpaid = tab(openOrders(), 1);
        await(rows(unpaid, 2));
        ListScreens.row(unpaid.getView(), 1).findViewById(R.id.btn_left).performClick();
        agree("确定取消本订单吗？");
        // The cancelled order is 101, as its detail check below shows; the one left in the tab is
        // 106.
        await(rows(unpaid, 1));
        assertEquals("106", unpaid.orders.get(0).getId());

        FragmentContainerActivity detail = openOrder("101");
        assertEquals("已取消", text(detail, R.id.tv_state));
        // A cancelled order's detail hides its button bar.
        assertFalse(detail.findViewById(R.id.ll_btn).isShown());
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheListOrItsDetailOnThePayScreen() throws Exception {
        logIn("zhangsan", "123456");
        OrderInfoFragment unpaid = tab(openOrders(), 1);
        await(rows(unpaid, 2));
        ListScreens.row(unpaid.getView(), 0).findViewById(R.id.btn_right).performClick();
        FragmentContainerActivity pay = next(unpaid.getActivity());
        assertEquals("收银台", text(pay, R.id.tv_toolbar_title));
        // The pay screen shows the order total of ¥250.00, and paying from the detail screen must
        // show the same amount.
        assertEquals("¥250.00", text(pay, R.id.tv_amount));

        // This overload opens the detail by clicking the row's inner product list, not a button,
        // and does not wait for loading, hence the await below.
        FragmentContainerActivity detail = openOrder(unpaid, 0);
        await(loaded(detail));
        assertEquals("立即付款", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        assertEquals("¥250.00", text(next(detail), R.id.tv_amount));
    }

    @Test
    public void receiptConfirmedAfterAskingMovesTheOrderToCompleted() throws Exception {
        logIn("zhangsan", "123456");
        MyOrderFragment orders = openOrders();
        OrderInfoFragment sent = tab(orders, 2);
        await(rows(sent, 1));
        ListScreens.row(sent.getView(), 0).findViewById(R.id.btn_right).performClick();
        agree("确定已收到货物，完成本次订单？");
        // The sent tab had one row, so after confirming receipt it shows its empty view.
        await(shows(sent, R.id.ll_empty));

        OrderInfoFragment done = tab(orders, 3);
        await(rows(done, 2));
        // The completed tab now holds two orders, with 103 in second place and named 交易成功 (trade
        // succeeded).
        assertEquals("103", done.orders.get(1).getId());
        assertEquals("交易成功", done.orders.get(1).getStateName());
    }
}
