/*
 * Starts the app from SplashScreenActivity and checks where it leads and what MainActivity does
 * next, using the test server from BackendTestCase and the app's shared preferences. afterSplash
 * runs the splash for one second and returns the activity it started. mainScreen first stores
 * start_the_one as false, so that activity is MainActivity rather than the welcome pages. opens
 * taps a view and names the screen it started, letting each test check the home tiles and the mine
 * rows in turn. The other tests cover the upgrade dialogs, the banner, tab sync and the
 * back-to-exit prompt.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.CarouselBannerAdapter;
import com.dormenex.ttjz.user_provide.adapter.ImageBannerAdapter;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.AcceptanceListFragmet;
import com.dormenex.ttjz.user_provide.fragment.AddAcceptanceFragment;
import com.dormenex.ttjz.user_provide.fragment.MyDiscussionFragment;
import com.dormenex.ttjz.user_provide.fragment.WorkersFragment;
import com.dormenex.ttjz.user_provide.fragment.address.AddressListFragment;
import com.dormenex.ttjz.user_provide.fragment.decoration.AddDesignFragment;
import com.dormenex.ttjz.user_provide.fragment.decoration.DecorationListFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.SettingFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.WelcomeFragment;
import com.dormenex.ttjz.user_provide.fragment.product.MyOrderFragment;
import com.dormenex.ttjz.user_provide.fragment.product.ProductListFragment;
import com.sellalin.util.DeviceUtils;
import com.sellalin.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenActivityTest extends BackendTestCase {

    /**
     * Names the shared preferences file that the tests write the start flag, saved account,
     * password and auto switch into before the splash opens.
     */
    private static final String PREFS = "ttjz_user_provide";

    private Activity afterSplash() throws Exception {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        // One simulated second on the main looper must be enough for the splash to finish; follow
        // then returns the activity it started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return follow(splash);
    }

    private MainActivity mainScreen() throws Exception {
        // With start_the_one false the splash skips the welcome pages, which the first test shows
        // appearing while the flag is still unset.
        PrefsUtils.put(RuntimeEnvironment.getApplication(), PREFS, "start_the_one", false);
        return (MainActivity) afterSplash();
    }

    /**
     * The screen that the tap opens: the activity, or the fragment FragmentContainerActivity shows.
     */
    private static String opens(Activity from, View view) {
        // The click is followed by idle so that any work it posted has run before the intent queue
        // is read.
        view.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so successive calls on the same
        // activity each see the screen from the latest tap.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // For FragmentContainerActivity the class name alone tells nothing, so the fragment extra,
        // which holds the fragment class name, is returned instead.
        return FragmentContainerActivity.class.getName().equals(intent.getComponent().getClassName())
                ? intent.getStringExtra("fragment") : intent.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartShowsTheWelcomePagesOnce() throws Exception {
        FragmentContainerActivity welcome = (FragmentContainerActivity) afterSplash();
        assertTrue(welcome.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof WelcomeFragment);
        // Searches the view tree under ivp_welcome for the welcome ViewPager.
        ViewPager pages = pager(welcome.findViewById(R.id.ivp_welcome));
        assertEquals(3, pages.getAdapter().getCount());
        // Page index 2 is the last of the three. The loop keeps whichever laid-out child has its
        // btn_start visible.
        pages.setCurrentItem(2);
        idle();
        View start = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View button = pages.getChildAt(i).findViewById(R.id.btn_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        // Start opens MainActivity and finishes the welcome screen.
        assertEquals(MainActivity.class.getName(), opens(welcome, start));
        assertTrue(welcome.isFinishing());

        // A second launch goes straight to MainActivity, so the welcome pages show only on the
        // first start.
        assertTrue(afterSplash() instanceof MainActivity);
    }

    /**
     * Does a depth-first search for the first ViewPager at or under the view and returns null when
     * there is none. The instanceof test in the loop condition keeps a leaf view from being cast
     * to ViewGroup.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsAndPagesMoveInStep() throws Exception {
        MainActivity main = mainScreen();
        ViewPager pages = (ViewPager) main.findViewById(R.id.vp_main);
        // Tab three selects page index 2, and setting page 3 from the pager side selects tab04 and
        // clears tab03.
        click(main, R.id.tab03);
        assertEquals(2, pages.getCurrentItem());
        pages.setCurrentItem(3);
        idle();
        assertTrue(main.findViewById(R.id.tab04).isSelected());
        assertFalse(main.findViewById(R.id.tab03).isSelected());
    }

    @Test
    public void homeShowsTheBannerAndDemoLogsInWithoutCredentials() throws Exception {
        final MainActivity main = mainScreen();
        final ViewPager banner = pager(main.findViewById(R.id.ivp_main_banner));
        // The wait ends once the banner's adapter is a CarouselBannerAdapter, that is, after the
        // carousel list has arrived.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getAdapter() instanceof CarouselBannerAdapter;
            }
        });
        int page = banner.getCurrentItem();
        // 2.1 simulated seconds of main-looper time must move the carousel on by itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNotEquals(page, banner.getCurrentItem());
        assertEquals("未登录", text(main, R.id.tv_login_statu));
        // With no saved credentials the server still records a demo logon keyed by the device
        // IMEI.
        assertTrue(server.demoLogons().contains(DeviceUtils.getImei(main)));

        View home = main.findViewById(R.id.ll_main_01).getRootView();
        // While logged out, tiles 01 and 04 lead to login, while 05 and 06 open their list
        // fragments directly.
        assertEquals(LoginRegisterActivity.class.getName(), opens(main, home.findViewById(R.id.ll_main_01)));
        assertEquals(LoginRegisterActivity.class.getName(), opens(main, home.findViewById(R.id.ll_main_04)));
        assertEquals(ProductListFragment.class.getName(), opens(main, home.findViewById(R.id.ll_main_05)));
        assertEquals(WorkersFragment.class.getName(), opens(main, home.findViewById(R.id.ll_main_06)));
    }

    @Test
    public void homeLogsInWithSavedCredentialsAndOpensEveryTile() throws Exception {
        // With the carousel endpoint broken, the banner ends up with ImageBannerAdapter; the
        // endpoint is restored once login is seen.
        server.setBroken("/member/carousel/img/list.json", true);
        // The saved account, password and auto flag make the app log in by itself at start.
        PrefsUtils.put(RuntimeEnvironment.getApplication(), PREFS, "account", "zhangsan");
        PrefsUtils.putPassword(RuntimeEnvironment.getApplication(), PREFS, "password", "123456");
        PrefsUtils.put(RuntimeEnvironment.getApplication(), PREFS, "auto", true);
        final MainActivity main = mainScreen();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已登录".equals(text(main, R.id.tv_login_statu));
            }
        });
        server.setBroken("/member/carousel/img/list.json", false);
        assertTrue(pager(main.findViewById(R.id.ivp_main_banner)).getAdapter() instanceof ImageBannerAdapter);
        // Once logged in, the tiles that asked for login open their fragments, and the status text
        // opens UserDetailActivity.
        assertEquals(AddDesignFragment.class.getName(), opens(main, main.findViewById(R.id.ll_main_01)));
        assertEquals(AddAcceptanceFragment.class.getName(), opens(main, main.findViewById(R.id.ll_main_02)));
        assertEquals(DecorationListFragment.class.getName(), opens(main, main.findViewById(R.id.ll_main_03)));
        assertEquals(AcceptanceListFragmet.class.getName(), opens(main, main.findViewById(R.id.ll_main_04)));
        assertEquals(UserDetailActivity.class.getName(), opens(main, main.findViewById(R.id.tv_login_statu)));
    }

    @Test
    public void mineShowsTheUserAndOpensEachRow() throws Exception {
        // Logging in before the splash runs makes the mine tab show the account name.
        logIn("zhangsan", "123456");
        final MainActivity main = mainScreen();
        click(main, R.id.tab04);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "zhangsan".equals(text(main, R.id.tv_name));
            }
        });
        assertEquals(UserDetailActivity.class.getName(), opens(main, main.findViewById(R.id.ll_info)));
        assertEquals(DecorationListFragment.class.getName(), opens(main, main.findViewById(R.id.ll_supervision)));
        assertEquals(AcceptanceListFragmet.class.getName(), opens(main, main.findViewById(R.id.ll_sampled)));
        assertEquals(MyDiscussionFragment.class.getName(), opens(main, main.findViewById(R.id.ll_roast)));
        assertEquals(MyOrderFragment.class.getName(), opens(main, main.findViewById(R.id.ll_order)));
        assertEquals(AddressListFragment.class.getName(), opens(main, main.findViewById(R.id.ll_address)));
        assertEquals(SettingFragment.class.getName(), opens(main, main.findViewById(R.id.ll_setting)));

        // Posting the logout_ok tag straight to EventBus is enough for the mine page to reset the
        // name.
        EventBus.getDefault().post("logout_ok", "logout_ok");
        idle();
        assertEquals("未登录", text(main, R.id.tv_name));
    }

    /**
     * Polls until the latest dialog is showing and its message view holds exactly the given text.
     * The null checks cover the time before any dialog exists and dialogs that have no message
     * view.
     */
    private static AlertDialog awaitDialog(final String message) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                TextView text = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
                return dialog != null && dialog.isShowing() && text != null && message.equals(text.getText().toString());
            }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void upgradeAtStartFollowsTheOfferedPath() throws Exception {
        // Offers release 2, not mandatory, with these notes. The positive button of the notes
        // dialog leads to a second dialog, and that dialog's positive button starts a download
        // whose progress view ends at 下载完成.
        server.setRelease(2, false, "修复了首页的问题");
        MainActivity main = mainScreen();
        awaitDialog("修复了首页的问题").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        awaitDialog("升级啊是的痕迹阿萨德").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        final AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "下载完成".equals(((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
            }
        });

        // A mandatory release 3 hides the negative button, and its positive button starts an
        // ACTION_VIEW intent for a link ending in .apk.
        server.setRelease(3, true, "必须升级");
        MainActivity again = mainScreen();
        AlertDialog mandatory = awaitDialog("必须升级");
        assertFalse(mandatory.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        mandatory.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent browser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith(".apk"));
        // Resets the server's release to 1 with empty notes.
        server.setRelease(1, false, "");
    }

    @Test
    public void backOnceAsksForASecondPress() throws Exception {
        MainActivity main = mainScreen();
        // onKeyDown consumes the first back press and shows the toast. exitPending reads false
        // right after the press and true once two simulated seconds have passed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.exitPending);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(main.exitPending);
    }
}
