/*
 * Checks the order confirm screen between the product and the pay screen. One test changes the
 * quantity against stock with the add and cut buttons, picks another address from the chooser, and
 * submits to a pay screen showing the new total and a waiting order. The other test, for a user
 * without any address, finds the address block hidden, is offered an address in a dialog and
 * cannot submit. Accepting the offer opens the address chooser, which itself starts the edit
 * screen.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.ProductContentActivity;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;
import com.dormenex.ttjz.user_provide.fragment.address.ChoiceAddressFragment;
import com.dormenex.ttjz.user_provide.fragment.address.EditAddressFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProductBuyFragmentTest extends ShopTestCase {

    /**
     * Builds a condition that holds once the view's text equals the expected string, so the test
     * waits on an amount after a click rather than asserting it at once.
     */
    private static Callable<Boolean> says(final FragmentContainerActivity screen, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(screen, id));
            }
        };
    }

    @Test
    public void quantityAndAddressChangeBeforeTheOrderGoesToThePayScreen() throws Exception {
        logIn("zhangsan", "123456");
        ProductContentActivity detail = openProduct("3");
        await(loaded(detail));
        click(detail, R.id.btn_buy);
        FragmentContainerActivity confirm = next(detail);
        // another product's order opened meanwhile leaves this one its own product
        ProductContentActivity other = openProduct("4");
        await(loaded(other));
        click(other, R.id.btn_buy);
        next(other);
        // The unit price is ¥299.00 at quantity 1, and each add raises the total by one unit: 2 ×
        // 299 = 598, then 3 × 299 = 897.
        assertEquals("¥299.00", text(confirm, R.id.tv_amount));
        click(confirm, R.id.btn_add);
        await(says(confirm, R.id.tv_amount, "¥598.00"));
        click(confirm, R.id.btn_add);
        await(says(confirm, R.id.tv_amount, "¥897.00"));
        assertEquals("3", text(confirm, R.id.tv_num));
        click(confirm, R.id.btn_add);
        await(toast("已达到最大库存"));
        // A fourth add showed the stock-limit toast; one cut giving 2 and ¥598.00 proves the count
        // stayed at 3 rather than reaching 4.
        click(confirm, R.id.btn_cut);
        await(says(confirm, R.id.tv_amount, "¥598.00"));
        assertEquals("2", text(confirm, R.id.tv_num));

        click(confirm, R.id.tv_edit);
        final ChoiceAddressFragment choice = fragment(next(confirm));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.showsList(choice.getView());
            }
        });
        ListScreens.row(choice.getView(), 1).performClick();
        // No follow is needed here: after idle() the chosen address already shows in the confirm
        // screen's address field.
        idle();
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波文化广场3号楼", text(confirm, R.id.tv_address));

        click(confirm, R.id.btn_submit);
        FragmentContainerActivity pay = next(confirm);
        assertEquals("收银台", text(pay, R.id.tv_toolbar_title));
        assertEquals("¥598.00", text(pay, R.id.tv_amount));
        // Submitting creates the order on the server as "waiting", the first of this user's
        // orders.
        assertEquals("waiting", server.orderStates("zhangsan").get(0));
    }

    @Test
    public void withoutAnAddressTheOrderOffersToAddOneAndIsNotSubmitted() throws Exception {
        logIn("zhaoliu", "444444");
        ProductContentActivity detail = openProduct("2");
        await(loaded(detail));
        click(detail, R.id.btn_buy);
        FragmentContainerActivity confirm = next(detail);
        // With no address the block is hidden, and the offer dialog is already up as soon as the
        // screen opens.
        assertFalse(confirm.findViewById(R.id.ll_address).isShown());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您暂未添加收货地址，是否立即添加？", text(offer.getWindow().getDecorView(), android.R.id.message));

        click(confirm, R.id.btn_submit);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves this user with no orders at all.
        assertEquals(0, server.orderStates("zhaoliu").size());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        FragmentContainerActivity choice = follow(confirm);
        assertEquals(ChoiceAddressFragment.class, fragment(choice).getClass());
        // The chooser starts the edit screen on its own, naming EditAddressFragment in the
        // intent's fragment extra.
        Intent add = shadowOf(choice).getNextStartedActivity();
        assertEquals(EditAddressFragment.class.getName(), add.getStringExtra("fragment"));
    }
}
