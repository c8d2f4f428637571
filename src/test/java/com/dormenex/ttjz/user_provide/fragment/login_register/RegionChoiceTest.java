/*
 * Tests the province and city pickers: choosing a city from the profile, jumping with the sidebar
 * and filtering, and handing a city back over the event bus. Each test starts with the province
 * and city caches emptied, so a first visit loads its lists from the server and stores them
 * locally. rows waits on the adapter count, and the private tapRow clicks a visible row by name
 * and throws if none matches. The onCity subscriber records a city posted under the
 * add_design_choice_city tag while the test is registered.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.UserDetailActivity;
import com.dormenex.ttjz.user_provide.adapter.ProInfoAdapter;
import com.dormenex.ttjz.user_provide.base.DatabaseManager;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.velteno.CityInfo;
import com.velteno.DaoSession;
import com.velteno.ProInfoDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegionChoiceTest extends BackendTestCase {

    /**
     * Set by onCity, and stays null unless a city event arrives while this test is registered.
     */
    private CityInfo chosen;

    /**
     * Receives events under this tag only between the register and unregister calls in the test
     * that uses it.
     */
    @Subscriber(tag = "add_design_choice_city")
    private void onCity(CityInfo city) {
        chosen = city;
    }

    @Before
    public void emptyTheCache() {
        // the database manager is one for the process, so each test starts from an empty cache
        DaoSession session = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getSession();
        session.getProInfoDao().deleteAll();
        session.getCityInfoDao().deleteAll();
    }

    private static ListView list(FragmentContainerActivity screen) {
        return (ListView) screen.findViewById(R.id.list);
    }

    private static Callable<Boolean> rows(final FragmentContainerActivity screen, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The null check covers the time before the fragment sets its adapter.
                return list(screen).getAdapter() != null && list(screen).getAdapter().getCount() == count;
            }
        };
    }

    /**
     * Looks once at the attached rows without waiting, so callers must first await the list's
     * load.
     */
    private static void tapRow(FragmentContainerActivity screen, String name) {
        ListView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i).findViewById(R.id.tv_region_name);
            if (name.equals(row.getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Failing here names the missing row instead of leaving a later follow to fail without a
        // reason.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void cityChosenFromTheProfileIsSavedAndShown() throws Exception {
        logIn("zhangsan", "123456");
        final UserDetailActivity profile = open(UserDetailActivity.class);
        click(profile, R.id.ll_city);
        FragmentContainerActivity provinces = follow(profile);
        assertEquals("选择省份", ((TextView) provinces.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The server's six provinces arrive and are written to the cache, which the next lines
        // count.
        await(rows(provinces, 6));
        ProInfoDao cache = DatabaseManager.getInstance(profile).getSession().getProInfoDao();
        assertEquals(6, cache.count());

        tapRow(provinces, "广东省");
        FragmentContainerActivity cities = follow(provinces);
        await(rows(cities, 3));
        tapRow(cities, "深圳市");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "深圳市".equals(((TextView) profile.findViewById(R.id.tv_city)).getText().toString());
            }
        });
        // Picking a city closes both picker screens.
        assertTrue(cities.isFinishing());
        assertTrue(provinces.isFinishing());

        // the next visit reads the provinces from the local database
        cache.queryBuilder().where(ProInfoDao.Properties.Name.eq("上海市")).buildDelete().executeDeleteWithoutDetachingEntities();
        click(profile, R.id.ll_city);
        FragmentContainerActivity again = follow(profile);
        // Checked right after follow with no await, so the list is already filled when the screen
        // opens.
        assertEquals(5, list(again).getAdapter().getCount());
    }

    @Test
    public void sidebarAndFilterFindAProvince() throws Exception {
        Activity host = host();
        ParamMap params = new ParamMap();
        params.put("type", 1);
        ProChoiceFragment.start(host, params);
        final FragmentContainerActivity provinces = follow(host);
        await(rows(provinces, 6));
        ListView list = list(provinces);

        View sidebar = provinces.findViewById(R.id.sidebar);
        // The sidebar is taken as 26 equal letter bands, so 25.5/26 of its height is the middle of
        // the last band, Z; for a 520-pixel sidebar that is y = 510.
        float letterZ = sidebar.getHeight() * 25.5f / 26;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make one tap.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letterZ, 0));
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, letterZ, 0));
        idle();
        // The tap on Z selects position 5, the last of the six provinces.
        assertEquals(5, list.getSelectedItemPosition());

        final ProInfoAdapter adapter = (ProInfoAdapter) list.getAdapter();
        // Filtering runs asynchronously, so each filter is followed by a wait on the row count,
        // and the empty query restores all six.
        adapter.getFilter().filter("湖");
        await(rows(provinces, 1));
        assertEquals("湖南省", adapter.getProInfo(0).getName());
        adapter.getFilter().filter("江");
        await(rows(provinces, 1));
        assertEquals("江苏省", adapter.getProInfo(0).getName());
        adapter.getFilter().filter("");
        await(rows(provinces, 6));
    }

    @Test
    public void cityForAnotherScreenIsHandedBack() throws Exception {
        EventBus.getDefault().register(this);
        Activity host = host();
        ParamMap params = new ParamMap();
        params.put("type", 1);
        ProChoiceFragment.start(host, params);
        FragmentContainerActivity provinces = follow(host);
        await(rows(provinces, 6));
        tapRow(provinces, "北京市");
        FragmentContainerActivity cities = follow(provinces);
        await(rows(cities, 3));
        tapRow(cities, "海淀区");
        idle();
        // Unregistering before the asserts keeps the subscription from outliving the test when an
        // assert fails.
        EventBus.getDefault().unregister(this);
        // The chosen city comes back through the bus event, not through an activity result.
        assertEquals("110108", chosen.getId());
        assertTrue(cities.isFinishing());
        assertTrue(provinces.isFinishing());
    }
}
