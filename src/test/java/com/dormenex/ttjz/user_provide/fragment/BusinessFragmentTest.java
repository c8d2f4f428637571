/*
 * Opens the supplier list directly and checks that it loads ten rows, then two more after
 * scrolling to the end. It opens a supplier's detail while the detail endpoint is broken, so the
 * error panel must appear. With the endpoint repaired and another supplier's detail opened
 * meanwhile, tapping the error panel on the first detail screen must reload that first supplier,
 * and each of its fields is checked.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class BusinessFragmentTest extends BackendTestCase {

    /**
     * Poll condition: the fragment's businessList holds count items and its list is shown.
     */
    private static Callable<Boolean> rows(final BusinessFragment fragment, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.businessList.size() == count && ListScreens.showsList(fragment.getView());
            }
        };
    }

    /**
     * Poll condition on whether the view with the given id is shown on the screen.
     */
    private static Callable<Boolean> shows(final FragmentContainerActivity screen, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(id).isShown();
            }
        };
    }

    private static String text(FragmentContainerActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void suppliersComeInPagesAndOpenTheirDetailWithRetry() throws Exception {
        // nothing in the app opens the list: it is started as any screen is
        FragmentContainerActivity screen = launch(BusinessFragment.class, null);
        assertEquals("商家列表", text(screen, R.id.tv_toolbar_title));
        BusinessFragment list = (BusinessFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The first page gives 10 rows; the page loaded by scrolling to the end brings the total
        // to 12.
        await(rows(list, 10));
        ListScreens.scrollToEnd(list.getView());
        await(rows(list, 12));
        TextView row = (TextView) ListScreens.row(list.getView(), 1).findViewById(R.id.tv_title);
        assertEquals("东鹏瓷砖", row.getText().toString());

        // With this endpoint broken the detail screen shows layout_error instead of the content.
        server.setBroken("/supplier/supplier-info", true);
        ListScreens.row(list.getView(), 1).performClick();
        FragmentContainerActivity detail = follow(screen);
        assertEquals("商家详情", text(detail, R.id.tv_toolbar_title));
        await(shows(detail, R.id.layout_error));
        server.setBroken("/supplier/supplier-info", false);
        // another supplier opened meanwhile leaves this screen its own
        ListScreens.row(list.getView(), 2).performClick();
        follow(screen);
        // Tapping ll_error retries the load on the first detail screen.
        detail.findViewById(R.id.ll_error).performClick();
        await(shows(detail, R.id.ll_content));
        assertEquals("东鹏瓷砖", text(detail, R.id.tv_title));
        assertEquals("0571-86000002", text(detail, R.id.tv_phone));
        assertEquals("林女士", text(detail, R.id.tv_linkman));
        assertEquals("杭州市拱墅区莫干山路1100号", text(detail, R.id.tv_address));
        assertEquals("瓷砖、卫浴", text(detail, R.id.tv_product));
        assertEquals("东鹏瓷砖，正品保障，免费送货上门。", text(detail, R.id.tv_about));
    }
}
