/*
 * Tests the order list screen, which has one tab per order state and a paged list under each. Each
 * tab's fragment is awaited to a row count before its rows are read. The first test checks the tab
 * titles, the first order row with its nested line list, a second page loaded by scrolling to the
 * end and the closing footer row, then the action buttons for each state. The second starts with
 * the list endpoint broken, expects the error view and checks that tapping it reloads into the
 * empty view.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyOrderFragmentTest extends ShopTestCase {

    @Test
    public void eachTabListsTheOrdersInItsStatePageByPage() throws Exception {
        logIn("zhangsan", "123456");
        MyOrderFragment orders = openOrders();
        assertEquals("我的订单", text(orders.getActivity(), R.id.tv_toolbar_title));
        String[] titles = {"全部", "待付款", "待收货", "交易成功"};
        // Tabs appear in the order of the titles array.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], orders.mTlTitle.getTabAt(i).getText());
        }

        OrderInfoFragment all = tab(orders, 0);
        // The first page holds five orders.
        await(rows(all, 5));
        View newest = ListScreens.row(all.getView(), 0);
        assertEquals("DD2017031600106", text(newest, R.id.tv_code));
        assertEquals("待付款", text(newest, R.id.tv_state));
        assertEquals("20", text(newest, R.id.tv_quantity));
        assertEquals("¥250.00", text(newest, R.id.tv_amount));
        assertEquals("取消订单", text(newest, R.id.btn_left));
        assertEquals("立即付款", text(newest, R.id.btn_right));
        ListView lines = (ListView) newest.findViewById(R.id.lv_order);
        // The nested line is built through its adapter, so the check does not depend on the inner
        // list having been laid out.
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("伟星PPR水管（每米）", text(line, R.id.tv_product_name));
        assertEquals("¥12.50", text(line, R.id.tv_price));
        assertEquals("x20", text(line, R.id.tv_quantity));
        // Scrolling to the end requests the next page, which adds one order.
        ListScreens.scrollToEnd(all.getView());
        await(rows(all, 6));
        assertEquals("DD2017031100101", text(ListScreens.row(all.getView(), 5), R.id.tv_code));
        // Row 6 comes after the six orders and is a plain TextView footer.
        assertEquals("没有更多了", ((TextView) ListScreens.row(all.getView(), 6)).getText().toString());

        OrderInfoFragment unpaid = tab(orders, 1);
        await(rows(unpaid, 2));
        assertEquals("101", unpaid.orders.get(1).getId());
        OrderInfoFragment sent = tab(orders, 2);
        await(rows(sent, 1));
        View delivered = ListScreens.row(sent.getView(), 0);
        assertEquals("待收货", text(delivered, R.id.tv_state));
        // Orders awaiting receipt hide the left button and offer only the confirm action.
        assertFalse(delivered.findViewById(R.id.btn_left).isShown());
        assertEquals("确认收货", text(delivered, R.id.btn_right));
        OrderInfoFragment done = tab(orders, 3);
        await(rows(done, 1));
        View received = ListScreens.row(done.getView(), 0);
        assertEquals("交易成功", text(received, R.id.tv_state));
        assertEquals("3", text(received, R.id.tv_quantity));
        // Completed orders hide the whole button bar.
        assertFalse(received.findViewById(R.id.ll_btn).isShown());
    }

    @Test
    public void noOrdersShowTheEmptyViewAndAFailedLoadRetries() throws Exception {
        logIn("zhaoliu", "444444");
        // The endpoint is broken before the screen opens, so the first load fails.
        server.setBroken("/member/product/order/list.json", true);
        OrderInfoFragment all = tab(openOrders(), 0);
        // Asserted without waiting: the failed load already shows the error view.
        assertTrue(ListScreens.shows(all.getView(), R.id.ll_error));
        server.setBroken("/member/product/order/list.json", false);
        all.getView().findViewById(R.id.ll_error).performClick();
        // With the endpoint restored, the retry succeeds with no orders for this user.
        await(shows(all, R.id.ll_empty));
    }
}
