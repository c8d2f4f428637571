/*
 * Checks the supervision order list: each order's group and child rows, the three buttons that
 * open an order's screens, and the offer to apply that appears when an account has no orders. The
 * second test follows an application through the city, estate and budget choices to a new order in
 * the list. follow picks up the screen that the one before it started, so screens are opened one
 * at a time.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DecorationListFragmentTest extends DecorationTestCase {

    /**
     * Starts the list from a host activity and returns the container activity it opened in.
     */
    private FragmentContainerActivity openList() throws Exception {
        Activity host = host();
        DecorationListFragment.start(host, null);
        return follow(host);
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void ordersOpenTheirScreensAndNoneOffersToApply() throws Exception {
        logIn("zhangsan", "123456");
        FragmentContainerActivity screen = openList();
        assertEquals("监理目录", text(screen.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.elv_list);
        await(groups(list, 2));
        assertEquals("翡翠城 120㎡", text(group(list, 0), R.id.tv_title));
        assertEquals("金色海岸 90㎡", text(group(list, 1), R.id.tv_title));
        list.expandGroup(0);
        assertEquals("10-20万", text(child(list, 0, 0), R.id.tv_budget));
        String[] titles = {"投诉", "我的团队", "装修进度"};
        int[] buttons = {R.id.btn_complaint, R.id.btn_team, R.id.btn_search_task};
        // titles and buttons are parallel arrays: each button must open a screen whose title is at
        // the same index.
        for (int i = 0; i < buttons.length; i++) {
            child(list, 0, 0).findViewById(buttons[i]).performClick();
            assertEquals(titles[i], text(follow(screen).findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        }

        // another account without orders: pulling the list down empties it and offers to apply
        BaseApplication.getInstance().clearSession();
        logIn("zhaoliu", "444444");
        SwipeRefreshLayout pull = (SwipeRefreshLayout) screen.findViewById(R.id.refresh_view);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        AlertDialog offer = awaitDialog("您可以马上去申请免费设计哦。");
        // The old orders are gone once the new account's empty answer arrives.
        assertEquals(0, list.getChildCount());
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(offer.isShowing());
    }

    @Test
    public void anApplicationBecomesAnOrder() throws Exception {
        logIn("lisi", "111111");
        FragmentContainerActivity screen = openList();
        // Opening with no orders raises the offer at once, and its positive button opens the
        // application form.
        awaitDialog("您可以马上去申请免费设计哦。").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        FragmentContainerActivity form = follow(screen);
        assertEquals("申请监理", text(form.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        Button submit = (Button) form.findViewById(R.id.btn_submit);
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_area, "95");

        click(form, R.id.ll_city);
        // The city is chosen in two steps: a province screen, then the city screen it opens.
        FragmentContainerActivity provinces = follow(form);
        tapRow(provinces, "广东省");
        tapRow(follow(provinces), "广州市");
        click(form, R.id.ll_floor);
        tapRow(follow(form), "翡翠城");
        assertEquals("广州市", text(form.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("翡翠城", text(form.getWindow().getDecorView(), R.id.tv_floor));
        // Name, phone, area, city and estate are set but no budget yet, so submit stays off.
        assertFalse(submit.isEnabled());

        click(form, R.id.ll_budget);
        AlertDialog budgets = awaitDialog(null);
        assertEquals(4, budgets.getListView().getAdapter().getCount());
        // Item 2 of the four budgets is the one that then shows on the form.
        budgets.getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("10-20万", text(form.getWindow().getDecorView(), R.id.tv_budget));
        assertTrue(submit.isEnabled());
        // Clearing the phone turns submit off again, so submit follows the fields as they change,
        // not only when the budget is picked.
        type(form, R.id.et_phone, "");
        assertFalse(submit.isEnabled());
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_request, "喜欢简约风格");

        click(form, R.id.btn_submit);
        await(finishing(form));
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.elv_list);
        await(groups(list, 1));
        // The new group's title joins the estate with the typed area, 95, and the ㎡ unit.
        assertEquals("翡翠城 95㎡", text(group(list, 0), R.id.tv_title));
        list.expandGroup(0);
        View order = child(list, 0, 0);
        assertEquals("李四", text(order, R.id.tv_name));
        assertEquals("10-20万", text(order, R.id.tv_budget));
    }
}
