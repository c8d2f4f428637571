/*
 * Drives ProductContentActivity under Robolectric against the test server inherited from
 * ShopTestCase. One test breaks the detail endpoint to check the error view and its retry, then
 * reads the tab fragments and pages through the evaluations list. Another checks the quantity
 * bounds against the stock. The last checks that buying goes through login first and then carries
 * product, quantity, amount and the user's address to the order screen.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;
import com.dormenex.ttjz.user_provide.fragment.product.ShopTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test here runs on a screen 1000dp tall, and that height decides how many rows a list lays
 * out at once.
 */
@Config(qualifiers = "h1000dp")
public class ProductContentActivityTest extends ShopTestCase {

    /**
     * At least this many rows, the load-more or no-more row included: the load-more row may be bound, and the next
     * page asked for, as soon as the first page is laid out.
     */
    private static Callable<Boolean> rows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter stays null until the fragment sets it, so it is checked first;
                // isShown keeps the condition false while the list or any parent is hidden.
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= count && list.isShown();
            }
        };
    }

    @Test
    public void detailShowsTheProductAndItsTabsAfterARetry() throws Exception {
        // With the detail endpoint broken, the first load fails and the error layout appears; the
        // endpoint is restored before tapping ll_error so that the retry succeeds.
        server.setBroken("/member/product/detail.json", true);
        ProductContentActivity detail = openProduct("1");
        assertEquals("商品详情", text(detail, R.id.tv_toolbar_title));
        await(shows(detail, R.id.layout_error));
        server.setBroken("/member/product/detail.json", false);
        click(detail, R.id.ll_error);
        await(loaded(detail));
        assertEquals("马可波罗仿古砖 600x600", text(detail, R.id.tv_name));
        assertEquals("¥128.00", text(detail, R.id.tv_price));
        assertEquals("¥168.00", text(detail, R.id.tv_real_price));
        // The original price must be struck through; the flag is tested bitwise because the paint
        // carries other flags as well.
        assertTrue((detail.mTvRealPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("库存50件", text(detail, R.id.tv_invQuantity));
        assertEquals("好评度90.0%", text(detail, R.id.tv_grade));
        assertEquals("销量236件", text(detail, R.id.tv_saleQuantity));
        // mVpPic holds a ViewPager as its first child, and that pager's adapter has the product's
        // two pictures.
        assertEquals(2, ((ViewPager) detail.mVpPic.getChildAt(0)).getAdapter().getCount());
        assertEquals("商品介绍", detail.mTlTitle.getTabAt(0).getText());
        assertEquals("规格参数", detail.mTlTitle.getTabAt(1).getText());
        assertEquals("用户评价", detail.mTlTitle.getTabAt(2).getText());

        // Runs queued main-looper work so the tab fragments have built their views before they are
        // read.
        idle();
        Fragment description = detail.fragments.get(0), attributes = detail.fragments.get(1);
        // The description list's first row is a WebView, and its shadow records the HTML last
        // passed to loadDataWithBaseURL.
        WebView web = (WebView) ((RecyclerView) description.getView().findViewById(R.id.list)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("马可波罗仿古砖 600x600，正品保障"));
        View brand = ((RecyclerView) attributes.getView().findViewById(R.id.list)).getChildAt(0);
        assertEquals("品牌", text(brand, R.id.tv_label));
        assertEquals("马可波罗", text(brand, R.id.tv_value));

        // The third tab is the evaluations list; its fragment view is read only after the page
        // switch has been processed.
        detail.mVpFragment.setCurrentItem(2);
        idle();
        View evaluations = detail.fragments.get(2).getView();
        RecyclerView list = ListScreens.recycler(evaluations);
        // The first page holds 5 evaluations plus the load-more row at the end.
        await(rows(list, 5 + 1));
        idle();
        assertEquals("整体满意，推荐。", text(ListScreens.row(evaluations, 0), R.id.tv_content));
        // Scrolling to the end asks for the next page. That makes 7 evaluations in all, the last
        // at index 6, plus the trailing row at index 7, which now reads no-more.
        ListScreens.scrollToEnd(evaluations);
        await(rows(list, 7 + 1));
        idle();
        assertEquals(7 + 1, list.getAdapter().getItemCount());
        assertEquals("没有更多了", ((TextView) ListScreens.row(evaluations, 7)).getText().toString());
        assertEquals("颜色很正，铺出来很有质感。", text(ListScreens.row(evaluations, 6), R.id.tv_content));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() throws Exception {
        // Product 3 has a stock of 3, and that stock caps the quantity.
        ProductContentActivity detail = openProduct("3");
        await(loaded(detail));
        assertEquals("库存3件", text(detail, R.id.tv_invQuantity));
        // Cutting at the starting quantity of 1 leaves it at 1, the lower bound.
        click(detail, R.id.btn_cut);
        assertEquals("1", text(detail, R.id.tv_num));
        // Three adds from 1 would reach 4, but the count stops at the stock of 3.
        for (int i = 0; i < 3; i++) {
            click(detail, R.id.btn_add);
        }
        assertEquals("3", text(detail, R.id.tv_num));
        click(detail, R.id.btn_cut);
        assertEquals("2", text(detail, R.id.tv_num));
    }

    @Test
    public void buyingAsksToLogInFirstThenOpensTheOrderToConfirm() throws Exception {
        ProductContentActivity detail = openProduct("1");
        await(loaded(detail));
        // While logged out, buying starts LoginRegisterActivity instead of the order screen.
        click(detail, R.id.btn_buy);
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        logIn("zhangsan", "123456");
        // Raises the quantity from 1 to 2 before buying.
        click(detail, R.id.btn_add);
        click(detail, R.id.btn_buy);
        FragmentContainerActivity confirm = next(detail);
        assertEquals("提交订单", text(confirm, R.id.tv_toolbar_title));
        assertEquals("马可波罗仿古砖 600x600", text(confirm, R.id.tv_productTitle));
        assertEquals("¥128.00", text(confirm, R.id.tv_price));
        assertEquals("¥168.00", text(confirm, R.id.tv_real_price));
        assertEquals("2", text(confirm, R.id.tv_num));
        // The amount is unit price times quantity: 128.00 × 2 = 256.00. The name, phone and
        // address that follow are those of the zhangsan account.
        assertEquals("¥256.00", text(confirm, R.id.tv_amount));
        assertEquals("张三", text(confirm, R.id.tv_name));
        assertEquals("13800000001", text(confirm, R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路478号华星时代广场A座1201", text(confirm, R.id.tv_address));
    }
}
