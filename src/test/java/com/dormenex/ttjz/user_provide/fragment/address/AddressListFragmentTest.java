/*
 * Checks the address list screen against the server's accounts: row contents and the default mark,
 * the error view and its retry, the empty view, deleting after a confirm, and moving the default.
 * Each change is checked twice, in the open list and in a freshly opened one, so the test covers
 * both what the server kept and what the screen shows.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressListFragmentTest extends AddressTestCase {

    /**
     * Polls until the state view with the given id is on screen.
     */
    private static Callable<Boolean> shows(final AddressListFragment fragment, final int state) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(fragment.getView(), state);
            }
        };
    }

    @Test
    public void addressesListWithTheDefaultMarkedAndEmptyAndErrorViews() throws Exception {
        logIn("zhangsan", "123456");
        AddressListFragment list = openList();
        assertEquals("我的地址", text(list.getActivity().findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        await(rows(list, 2));
        View first = ListScreens.row(list.getView(), 0), second = ListScreens.row(list.getView(), 1);
        assertEquals("张三", text(first, R.id.tv_name));
        assertEquals("13800000001", text(first, R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路478号华星时代广场A座1201", text(first, R.id.tv_address));
        assertTrue(checked(first, R.id.rb_default));
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波文化广场3号楼", text(second, R.id.tv_address));
        assertFalse(checked(second, R.id.rb_default));

        // Breaking the list endpoint makes the next list that opens fail, so its error view shows.
        server.setBroken("/member/member/address/list.json", true);
        final AddressListFragment broken = openList();
        await(shows(broken, R.id.ll_error));
        // The endpoint is repaired before the tap; otherwise the retry would fail again and the
        // wait for two rows would time out.
        server.setBroken("/member/member/address/list.json", false);
        broken.getView().findViewById(R.id.ll_error).performClick();
        await(rows(broken, 2));

        // The session is cleared before logging in as an account that has no addresses.
        BaseApplication.getInstance().clearSession();
        logIn("zhaoliu", "444444");
        AddressListFragment empty = openList();
        await(shows(empty, R.id.ll_empty));
        assertEquals("您暂未添加地址信息,快去添加吧！", text(empty.getView(), R.id.tv_empty));
    }

    @Test
    public void deletingAfterConfirmingTakesTheAddressOut() throws Exception {
        logIn("wangfang", "222222");
        AddressListFragment list = openList();
        await(rows(list, 3));
        ListScreens.row(list.getView(), 0).findViewById(R.id.tv_delete).performClick();
        // The confirm dialog is the latest one shown, and only its positive button goes on to
        // delete.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(rows(list, 2));
        // The two addresses that remain keep their order, 5 before 6.
        assertEquals("5", list.addressList.get(0).getId());
        assertEquals("6", list.addressList.get(1).getId());
        // the default one went, so the first one left is the default now, here and on the stand-in
        assertTrue(checked(ListScreens.row(list.getView(), 0), R.id.rb_default));
        // A new list loads from the server again, so this checks that the new default was stored,
        // not only drawn.
        AddressListFragment again = openList();
        await(rows(again, 2));
        assertEquals("5", again.addressList.get(0).getId());
        assertTrue(again.addressList.get(0).isDefaultFlag());
    }

    @Test
    public void anotherAddressBecomesTheOnlyDefault() throws Exception {
        logIn("lisi", "111111");
        final AddressListFragment list = openList();
        await(rows(list, 2));
        ListScreens.row(list.getView(), 1).findViewById(R.id.rb_default).performClick();
        // Waits both for the flag on row 1 and for the latest dialog to be closed before the old
        // default is checked.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.addressList.get(1).isDefaultFlag() && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // Only one default remains: the former one is unset both in the data and on its row.
        assertFalse(list.addressList.get(0).isDefaultFlag());
        assertFalse(checked(ListScreens.row(list.getView(), 0), R.id.rb_default));
        assertTrue(checked(ListScreens.row(list.getView(), 1), R.id.rb_default));
        AddressListFragment again = openList();
        await(rows(again, 2));
        assertFalse(again.addressList.get(0).isDefaultFlag());
        assertTrue(again.addressList.get(1).isDefaultFlag());
    }
}
