/*
 * Tests the order detail screen. A first load against the broken detail endpoint shows the error
 * layout, and tapping it after the endpoint is restored loads the order. The loaded screen is
 * checked for delivery details, totals, a hidden action bar and its two lines, and tapping a
 * line's product area opens the product screen in a new container activity.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderDetailFragmentTest extends ShopTestCase {

    @Test
    public void anOrderShowsItsDeliveryAndLinesAfterARetryAndALineOpensItsProduct() throws Exception {
        logIn("zhangsan", "123456");
        // Broken before the screen starts, so its first request fails.
        server.setBroken("/member/product/order/detail.json", true);
        Activity host = host();
        OrderDetailFragment.start(host, new ParamMap().put("id", "104"));
        FragmentContainerActivity detail = follow(host);
        assertEquals("订单详情", text(detail, R.id.tv_toolbar_title));
        // layout_error is what the wait checks, and ll_error is what takes the retry click.
        await(shows(detail, R.id.layout_error));
        server.setBroken("/member/product/order/detail.json", false);
        click(detail, R.id.ll_error);
        await(loaded(detail));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("13800000001", text(detail, R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路478号华星时代广场A座1201", text(detail, R.id.tv_address));
        assertEquals("DD2017031400104", text(detail, R.id.tv_code));
        assertEquals("交易成功", text(detail, R.id.tv_state));
        assertEquals("3", text(detail, R.id.tv_quantity));
        assertEquals("¥645.00", text(detail, R.id.tv_amount));
        // A completed order shows no action buttons.
        assertFalse(detail.findViewById(R.id.ll_btn).isShown());

        ListView lines = (ListView) detail.findViewById(R.id.lv_order);
        assertEquals(2, lines.getAdapter().getCount());
        // The second line is built through the adapter instead of being read from the laid-out
        // list.
        View lamp = lines.getAdapter().getView(1, null, lines);
        assertEquals("欧普LED吸顶灯", text(lamp, R.id.tv_product_name));
        assertEquals("¥329.00", text(lamp, R.id.tv_price));
        assertEquals("x1", text(lamp, R.id.tv_quantity));
        // The line's own left button stays visible even though the order's button bar is hidden.
        assertEquals(View.VISIBLE, lamp.findViewById(R.id.btn_left).getVisibility());
        lamp.findViewById(R.id.ll_product).performClick();
        FragmentContainerActivity product = follow(detail);
        await(loaded(product));
        assertEquals("欧普LED吸顶灯", text(product, R.id.tv_name));
    }
}
