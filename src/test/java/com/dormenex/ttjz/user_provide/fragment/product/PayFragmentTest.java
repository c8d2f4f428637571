/*
 * Buys product 2 through the confirm and pay screens, then taps pay twice. The first tap gets
 * PayTask's unpaid answer, so the failure toast shows, the pay screen stays open and the order
 * stays "waiting". After PayTask.payNext() the next tap answers paid, which shows success,
 * finishes both the pay and confirm screens and moves the order to "pay".
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import com.alipay.sdk.app.PayTask;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.ProductContentActivity;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PayFragmentTest extends ShopTestCase {

    @Test
    public void anUnpaidAnswerKeepsThePayScreenAndAPaidOneClosesItAndPaysTheOrder() throws Exception {
        logIn("lisi", "111111");
        ProductContentActivity detail = openProduct("2");
        await(loaded(detail));
        click(detail, R.id.btn_buy);
        FragmentContainerActivity confirm = next(detail);
        click(confirm, R.id.btn_submit);
        FragmentContainerActivity pay = next(confirm);
        assertEquals("¥96.00", text(pay, R.id.tv_amount));

        click(pay, R.id.btn_pay);
        await(toast("交易失败,请重试。"));
        assertFalse(pay.isFinishing());
        assertEquals("waiting", server.orderStates("lisi").get(0));

        // payNext covers only the next pay call, so it must come right before this tap.
        PayTask.payNext();
        click(pay, R.id.btn_pay);
        await(toast("交易成功"));
        assertTrue(pay.isFinishing());
        assertTrue(confirm.isFinishing());
        assertEquals("pay", server.orderStates("lisi").get(0));
    }
}
