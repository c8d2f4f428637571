/*
 * Opens a product screen while the detail endpoint fails, so the screen shows its error layout.
 * After the endpoint is restored, a tap on the error area reloads it and fills the name, prices,
 * stock, rating and sales. The second tab then shows its empty message. With no user logged in,
 * buying starts the login screen.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1000dp")
public class ProductContentFragmentTest extends ShopTestCase {

    @Test
    public void productOfAnOrderLineShowsWithItsTabsAfterARetry() throws Exception {
        server.setBroken("/member/product/detail.json", true);
        Activity host = host();
        ProductContentFragment.open(host, new ParamMap().put("id", "4"));
        FragmentContainerActivity screen = follow(host);
        assertEquals("商品详情", text(screen, R.id.tv_toolbar_title));
        await(shows(screen, R.id.layout_error));
        server.setBroken("/member/product/detail.json", false);
        // another product opened meanwhile leaves this screen its own
        ProductContentFragment.open(host, new ParamMap().put("id", "3"));
        follow(host);
        click(screen, R.id.ll_error);
        await(shows(screen, R.id.ll_content));
        assertEquals("多乐士墙面漆 18L", text(screen, R.id.tv_name));
        assertEquals("¥680.00", text(screen, R.id.tv_price));
        assertEquals("¥760.00", text(screen, R.id.tv_real_price));
        assertEquals("库存40件", text(screen, R.id.tv_invQuantity));
        // The rating is shown as a percentage with one decimal.
        assertEquals("好评度84.0%", text(screen, R.id.tv_grade));
        assertEquals("销量66件", text(screen, R.id.tv_saleQuantity));

        ProductContentFragment detail = fragment(screen);
        idle();
        assertEquals("该商品暂无规格参数信息", text(detail.fragments.get(1).getView(), R.id.tv_empty));
        assertTrue(detail.fragments.get(1).getView().findViewById(R.id.layout_empty).isShown());

        click(screen, R.id.btn_buy);
        // No login happened in this test, so buying starts LoginRegisterActivity instead of a
        // confirm screen.
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
