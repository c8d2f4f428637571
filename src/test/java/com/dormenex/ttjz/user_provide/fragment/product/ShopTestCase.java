/*
 * Gives the shop tests their steps on top of BackendTestCase. It opens a product, the order list
 * or an order's detail through the same starts the app uses, follows to the next screen once one
 * has been started, finds the hosted fragment and reads texts. It also builds the Callable
 * conditions that tests hand to await. The conditions read the live views or the fragments' orders
 * lists on each call, so they still apply while a screen reloads. The tab helper switches the
 * order pager and waits for the tab to settle in its list, empty or error state before returning
 * it.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.ProductContentActivity;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the shop's screens as a buyer does: product, confirm order, pay, and the orders.
 */
public abstract class ShopTestCase extends BackendTestCase {

    /**
     * Opens the product as a row of the product list does.
     */
    protected ProductContentActivity openProduct(String id) throws Exception {
        Activity host = host();
        // Starts ProductContentActivity with the id extra, which is the intent a product list row
        // sends, as ProductListFragmentTest checks.
        host.startActivity(new Intent(host, ProductContentActivity.class).putExtra("id", id));
        return follow(host);
    }

    /**
     * Waits for the screen the activity opens after a reply, and opens it.
     */
    protected FragmentContainerActivity next(final Activity from) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This only peeks, so the started intent is still there for follow below; polling
                // covers screens started only after a reply arrives.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return follow(from);
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentContainerActivity screen) {
        // The cast is unchecked: asking for the wrong fragment type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (F) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view with that id is under the root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Callable<Boolean> shows(final Activity screen, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // isShown also needs the view attached and every ancestor visible, so a view
                // inside a hidden layer does not count.
                return screen.findViewById(id).isShown();
            }
        };
    }

    /**
     * A product screen with its reply shown: the loading layer gone.
     */
    protected static Callable<Boolean> loaded(final Activity screen) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This throws NullPointerException on a screen without an ll_loading view, so it
                // suits only screens that have one.
                return !screen.findViewById(R.id.ll_loading).isShown();
            }
        };
    }

    protected MyOrderFragment openOrders() throws Exception {
        Activity host = host();
        MyOrderFragment.start(host, null);
        return fragment(follow(host));
    }

    /**
     * Shows the tab and waits for its list, empty view or error view.
     */
    protected static OrderInfoFragment tab(MyOrderFragment orders, int index) throws Exception {
        // Switching without smooth scrolling makes the page current at once; getItem then gives
        // the tab fragment whose view and orders list the wait and the callers read.
        orders.mVpOrder.setCurrentItem(index, false);
        idle();
        final OrderInfoFragment tab = (OrderInfoFragment) ((FragmentPagerAdapter) orders.mVpOrder.getAdapter()).getItem(index);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View root = tab.getView();
                // The view is null until the tab has been created, hence the check before asking
                // for any state.
                return root != null && (ListScreens.showsList(root) || ListScreens.shows(root, R.id.ll_empty) || ListScreens.shows(root, R.id.ll_error));
            }
        });
        return tab;
    }

    protected static Callable<Boolean> shows(final OrderInfoFragment tab, final int state) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(tab.getView(), state);
            }
        };
    }

    protected static Callable<Boolean> rows(final OrderInfoFragment tab, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the loaded count and the shown list are required, so a count reached while
                // the list is still hidden behind another state view does not pass.
                return tab.orders.size() == count && ListScreens.showsList(tab.getView());
            }
        };
    }

    /**
     * Opens the order as a tap on one of its lines in the order list does.
     */
    protected FragmentContainerActivity openOrder(OrderInfoFragment tab, int row) throws Exception {
        ((ListView) ListScreens.row(tab.getView(), row).findViewById(R.id.lv_order)).performItemClick(null, 0, 0);
        // The click above goes to the first item of the row's nested lv_order list, which opens
        // the detail from the tab's activity.
        return follow(tab.getActivity());
    }

    protected FragmentContainerActivity openOrder(String id) throws Exception {
        Activity host = host();
        OrderDetailFragment.start(host, new ParamMap().put("id", id));
        FragmentContainerActivity detail = follow(host);
        // Waiting here hands callers a filled detail screen; the row overload above does not wait,
        // so its callers await loaded themselves.
        await(loaded(detail));
        return detail;
    }
}
