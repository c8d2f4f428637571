/*
 * Opens the workers screen and checks its trade tabs, the paging of the first trade's list, how a
 * reused row drops an old portrait, and that another tab lists only its trade. Waits go through
 * await with Callables that poll fragment and view state, and ListScreens supplies the list
 * lookups and forced layouts.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.viewholder.WorkerViewHolder;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.http.entity.WorkerInfo;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WorkersFragmentTest extends BackendTestCase {

    /**
     * Polls until the fragment holds exactly count workers and its list is shown; workers stays
     * null until the first load answers, so it is checked before size.
     */
    private static Callable<Boolean> rows(final WorkFragment fragment, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.workers != null && fragment.workers.size() == count && ListScreens.showsList(fragment.getView());
            }
        };
    }

    @Test
    public void eachTradeHasATabPagingItsWorkers() throws Exception {
        Activity host = host();
        WorkersFragment.start(host, null);
        FragmentContainerActivity screen = follow(host);
        assertEquals("装修工人", ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getText().toString());
        final TabLayout tabs = (TabLayout) screen.findViewById(R.id.tl_title);
        // The trades are filled after the screen opens, so the test waits until all six tabs exist
        // before reading any of them.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.isShown() && tabs.getTabCount() == 6;
            }
        });
        assertEquals("水电工", tabs.getTabAt(0).getText().toString());
        assertEquals("木工", tabs.getTabAt(2).getText().toString());
        // more than five trades do not fit fixed tabs
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());

        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_worker)).getAdapter();
        WorkFragment electricians = (WorkFragment) pages.getItem(0);
        // The first load brings 10 workers; scrolling to the end binds the load-more row, and the
        // next page adds 2, for 12.
        await(rows(electricians, 10));
        ListScreens.scrollToEnd(electricians.getView());
        await(rows(electricians, 12));
        TextView name = (TextView) ListScreens.row(electricians.getView(), 0).findViewById(R.id.tv_name);
        assertEquals(electricians.workers.get(0).getUserName(), name.getText().toString());

        // the first worker has a portrait, the second none: a row rebound to him drops the picture
        View first = ListScreens.row(electricians.getView(), 0);
        final ImageView avatar = (ImageView) first.findViewById(R.id.iv_icon);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return avatar.getDrawable() instanceof GlideDrawable;
            }
        });
        // The holder of the row on screen is rebound directly, as a recycled row would be, and
        // idle lets the image request settle before the drawable is checked.
        WorkerViewHolder row = (WorkerViewHolder) ListScreens.recycler(electricians.getView()).getChildViewHolder(first);
        row.bind(electricians.workers.get(1), 1);
        idle();
        assertFalse(avatar.getDrawable() instanceof GlideDrawable);

        tabs.getTabAt(2).select();
        idle();
        WorkFragment carpenters = (WorkFragment) pages.getItem(2);
        await(rows(carpenters, 2));
        // Every worker on tab 2 must carry the same trade name as that tab's title, so each page
        // lists only its own trade.
        for (WorkerInfo worker : carpenters.workers) {
            assertEquals("木工", worker.getWorkName());
        }
    }
}
