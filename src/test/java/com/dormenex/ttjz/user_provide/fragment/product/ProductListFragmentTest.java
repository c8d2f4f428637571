/*
 * Walks the product list screen. A failed first load shows the error view, and a tap on it
 * retries, giving a first page of 10 products. A row shows the price and a struck-through original
 * price, and opens its product by id. Scrolling to the end loads 2 more for 12 plus a 没有更多了 (no
 * more) footer row. A refresh after the shop is emptied shows the empty view.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.ProductContentActivity;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductListFragmentTest extends ShopTestCase {

    /**
     * Starts the list with null parameters from a host activity and checks the title before
     * handing back the hosted fragment.
     */
    private ProductListFragment openList() throws Exception {
        Activity host = host();
        ProductListFragment.start(host, null);
        FragmentContainerActivity screen = follow(host);
        assertEquals("材料商家", text(screen, R.id.tv_toolbar_title));
        return fragment(screen);
    }

    private static Callable<Boolean> rows(final ProductListFragment list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This counts the fragment's products, not the adapter's rows, and also requires
                // the list itself to be shown, so a count reached while another state view is up
                // does not pass.
                return list.products.size() == count && ListScreens.showsList(list.getView());
            }
        };
    }

    private static Callable<Boolean> shows(final ProductListFragment list, final int state) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(list.getView(), state);
            }
        };
    }

    @Test
    public void productsComeInPagesWithRetryRefreshAndEmptyViewAndARowOpensItsProduct() throws Exception {
        server.setBroken("/member/product/list.json", true);
        ProductListFragment list = openList();
        await(shows(list, R.id.ll_error));
        server.setBroken("/member/product/list.json", false);
        list.getView().findViewById(R.id.ll_error).performClick();
        await(rows(list, 10));
        View first = ListScreens.row(list.getView(), 0);
        assertEquals("马可波罗仿古砖 600x600", text(first, R.id.tv_name));
        assertEquals("¥128.00", text(first, R.id.tv_price));
        TextView original = (TextView) first.findViewById(R.id.tv_real_price);
        assertEquals("¥168.00", original.getText().toString());
        // The strike-through is set as a paint flag, so it is checked by masking
        // STRIKE_THRU_TEXT_FLAG.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        ListScreens.row(list.getView(), 2).performClick();
        Intent open = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(ProductContentActivity.class.getName(), open.getComponent().getClassName());
        // Row 2 carries product id "3" in the intent's id extra.
        assertEquals("3", open.getStringExtra("id"));

        ListScreens.scrollToEnd(list.getView());
        await(rows(list, 12));
        assertEquals("德高防水涂料 20kg", text(ListScreens.row(list.getView(), 11), R.id.tv_name));
        // With 12 products, position 12 lies past the last product and holds the footer TextView.
        assertEquals("没有更多了", ((TextView) ListScreens.row(list.getView(), 12)).getText().toString());

        server.clearShop();
        // onRefresh is called directly rather than through a pull gesture.
        list.onRefresh();
        await(shows(list, R.id.ll_empty));
    }
}
