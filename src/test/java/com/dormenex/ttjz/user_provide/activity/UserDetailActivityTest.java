/*
 * Checks UserDetailActivity against the test server: fetching the profile, changing the portrait
 * from the camera or the gallery, opening it full screen, changing phone and password through
 * their container screens, and logging out. Tests that need to see EventBus traffic register this
 * instance, whose two subscribers store the received payload in event, and unregister once their
 * wait is over. Helpers type into and press views of a container's fragment, and they poll
 * TextViews until those show the expected text.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;
import com.dormenex.ttjz.user_provide.http.entity.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserDetailActivityTest extends BackendTestCase {

    /**
     * Holds the payload of the last changInfo or logout_ok event seen while this instance is
     * registered; each new event overwrites the one before.
     */
    private String event;

    /**
     * Receives posts tagged changInfo, which awaitPortraitUploaded waits for.
     */
    @Subscriber(tag = "changInfo")
    private void onInfoChanged(String changed) {
        event = changed;
    }

    @Subscriber(tag = "logout_ok")
    private void onLogout(String loggedOut) {
        event = loggedOut;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Callable<Boolean> shows(final Activity activity, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        };
    }

    private static View fragmentView(FragmentContainerActivity container) {
        return container.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    @Test
    public void profileIsFetchedAndShown() throws Exception {
        logIn("zhangsan", "123456");
        // Replacing the cached profile with an empty UserInfo means the shown account can only
        // come from the fetch the activity makes.
        BaseApplication.getInstance().setUserInfo(new UserInfo());
        UserDetailActivity activity = open(UserDetailActivity.class);
        await(shows(activity, R.id.tv_account, "zhangsan"));
        assertEquals("13800000001", text(activity, R.id.tv_phone));
        assertEquals("杭州市", text(activity, R.id.tv_city));
        assertEquals("个人信息", text(activity, R.id.tv_toolbar_title));
    }

    /**
     * Taps the portrait row and clicks a dialog list entry, 0 for the camera and 1 for the gallery
     * as the tests use them. It returns the intent started for result so the test can answer it
     * through receiveResult.
     */
    private Intent choosePortraitSource(UserDetailActivity activity, int item) {
        click(activity, R.id.ll_portrait);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Reads the URL's whole body over HTTP, and the finally block disconnects even when reading
     * fails.
     */
    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return com.google.common.io.ByteStreams.toByteArray(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The upload counts as done once changInfo has arrived and the latest dialog has closed.
     */
    private void awaitPortraitUploaded() throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "changInfo".equals(event) && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    @Test
    public void portraitFromTheCameraIsUploadedAndShown() throws Exception {
        logIn("zhangsan", "123456");
        EventBus.getDefault().register(this);
        UserDetailActivity activity = open(UserDetailActivity.class);
        Intent camera = choosePortraitSource(activity, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera is expected to write into the file given as EXTRA_OUTPUT, so the test writes
        // the photo there itself and returns RESULT_OK with no data intent.
        byte[] photo = "camera photo bytes".getBytes("UTF-8");
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        out.write(photo);
        out.close();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        awaitPortraitUploaded();
        EventBus.getDefault().unregister(this);

        String portrait = BaseApplication.getInstance().getUserInfo().getPortrait();
        // The portrait URL now in the profile must serve exactly the bytes that were written.
        assertArrayEquals(photo, download(portrait));
        // the profile read back from the stand-in holds the new portrait
        BaseApplication.getInstance().setUserInfo(new UserInfo());
        final UserDetailActivity again = open(UserDetailActivity.class);
        await(shows(again, R.id.tv_account, "zhangsan"));
        assertEquals(portrait, BaseApplication.getInstance().getUserInfo().getPortrait());
    }

    @Test
    public void portraitFromTheGalleryIsReadFromItsContentUri() throws Exception {
        logIn("zhangsan", "123456");
        EventBus.getDefault().register(this);
        UserDetailActivity activity = open(UserDetailActivity.class);
        Intent gallery = choosePortraitSource(activity, 1);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        byte[] photo = "gallery photo bytes".getBytes("UTF-8");
        // The gallery pick answers with a content URI, and the shadow resolver serves the photo
        // bytes for it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        awaitPortraitUploaded();
        EventBus.getDefault().unregister(this);
        assertArrayEquals(photo, download(BaseApplication.getInstance().getUserInfo().getPortrait()));
    }

    @Test
    public void portraitOpensFullScreen() throws Exception {
        logIn("zhangsan", "123456");
        // Points the portrait at a file path on the test server's own port.
        BaseApplication.getInstance().getUserInfo().setPortrait("http://127.0.0.1:" + server.port() + "/files/none.jpg");
        UserDetailActivity activity = open(UserDetailActivity.class);
        click(activity, R.id.iv_portrait);
        FragmentContainerActivity viewer = follow(activity);
        Fragment fragment = viewer.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(fragment instanceof ShowPicFragment);
        // A single picture gives one page and hides the dot indicator.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("no dots for one picture", View.GONE, viewer.findViewById(R.id.pager_indicator).getVisibility());
    }

    @Test
    public void changedPhoneShowsOnTheProfile() throws Exception {
        logIn("zhangsan", "123456");
        UserDetailActivity activity = open(UserDetailActivity.class);
        click(activity, R.id.ll_phone);
        FragmentContainerActivity screen = follow(activity);
        View root = fragmentView(screen);
        type(root, R.id.et_phone, "13600000006");
        press(root, R.id.btn_get_code);
        await(toast("验证码已发送，请注意查收..."));
        // Reads back from the server the code it sent for this number and types it in; next then
        // finishes the screen.
        type(root, R.id.et_code, server.smsCode("13600000006"));
        press(root, R.id.btn_next);
        await(finishing(screen));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        idle();
        // After idle, the profile shows the new number without reopening.
        assertEquals("13600000006", text(activity, R.id.tv_phone));
    }

    @Test
    public void changedPasswordReplacesTheStoredOne() throws Exception {
        logIn("wangfang", "222222");
        UserDetailActivity activity = open(UserDetailActivity.class);
        click(activity, R.id.ll_pwd);
        FragmentContainerActivity screen = follow(activity);
        View root = fragmentView(screen);
        type(root, R.id.et_old_pwd, "222222");
        type(root, R.id.et_pwd, "333333");
        // A confirmation that differs in the last digit is refused with a toast.
        type(root, R.id.et_sure_pwd, "333334");
        press(root, R.id.btn_sure);
        assertEquals("密码不一致...", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_sure_pwd, "333333");
        press(root, R.id.btn_sure);
        await(finishing(screen));
        assertEquals("修改成功...", ShadowToast.getTextOfLatestToast());

        // The login screen comes filled with the stored password, which is now the new one.
        LoginRegisterActivity login = open(LoginRegisterActivity.class);
        assertEquals("333333", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
        // Clears the session, then logs in again with the new password against the server.
        BaseApplication.getInstance().clearSession();
        logIn("wangfang", "333333");
    }

    @Test
    public void logOutEndsTheSessionAndAutoLogin() throws Exception {
        logIn("zhangsan", "123456");
        EventBus.getDefault().register(this);
        UserDetailActivity activity = open(UserDetailActivity.class);
        click(activity, R.id.btn_login_out);
        await(finishing(activity));
        idle();
        EventBus.getDefault().unregister(this);
        assertEquals("logout_ok", event);
        assertFalse(BaseApplication.getInstance().isLoggedIn());
        // getBoolean defaults to true here, so only a stored false for auto passes, which shows
        // logout turns auto-login off.
        assertFalse(activity.getSharedPreferences("ttjz_user_provide", Activity.MODE_PRIVATE).getBoolean("auto", true));
    }
}
