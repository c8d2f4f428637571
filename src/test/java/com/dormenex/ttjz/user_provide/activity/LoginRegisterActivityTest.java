/*
 * Exercises the login and registration screen against the BackendServer started by
 * BackendTestCase. Typing and clicking act on fragment views found by fragment class. Each wait
 * polls the main looper until a toast, a finishing activity or a visible fragment shows that a
 * server reply has been handled. The helpers build on one another: view finds a field in an added
 * fragment, type and press act on it, and login, requestCode, verify and register chain these into
 * the steps of a flow. SMS codes are read back through server.smsCode.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.login_register.LoginFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.RegisterCodeFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.RegisterPwdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits the server lifecycle, the device id setup and the teardown of every activity opened
 * through open or follow from BackendTestCase.
 */
public class LoginRegisterActivityTest extends BackendTestCase {

    /**
     * Set by onLogin when a String event tagged login_ok arrives; stays null if nothing is posted
     * while this test is registered.
     */
    private String loginEvent;

    /**
     * Called only between EventBus register(this) and unregister(this), and only for String events
     * posted with the tag login_ok.
     */
    @Subscriber(tag = "login_ok")
    private void onLogin(String event) {
        loginEvent = event;
    }

    private static View view(LoginRegisterActivity activity, Class<?> fragmentClass, int id) {
        return fragment(activity, fragmentClass).getView().findViewById(id);
    }

    /**
     * Searches only the fragments currently added to the support manager; if none matches, the
     * test fails with an AssertionError naming the class instead of getting null.
     */
    private static Fragment fragment(LoginRegisterActivity activity, Class<?> fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(fragmentClass.getSimpleName() + " is not added");
    }

    /**
     * Unlike fragment, a missing fragment counts as not visible instead of failing, so it can be
     * polled before the fragment is added; only the first match is checked.
     */
    private static boolean visible(LoginRegisterActivity activity, Class<?> fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }

    private static void type(LoginRegisterActivity activity, Class<?> fragmentClass, int id, String text) {
        ((EditText) view(activity, fragmentClass, id)).setText(text);
    }

    /**
     * The idle after the click runs what the click posted to the main looper before the test
     * continues.
     */
    private static void press(LoginRegisterActivity activity, Class<?> fragmentClass, int id) {
        view(activity, fragmentClass, id).performClick();
        idle();
    }

    /**
     * Returns right after the click without waiting; callers await the outcome themselves, for
     * example finishing(activity) for success or the error toast for failure.
     */
    private LoginRegisterActivity login(String account, String password, boolean remember) throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        type(activity, LoginFragment.class, R.id.et_account, account);
        type(activity, LoginFragment.class, R.id.et_pwd, password);
        ((CheckBox) view(activity, LoginFragment.class, R.id.rb_remember)).setChecked(remember);
        press(activity, LoginFragment.class, R.id.btn_login);
        return activity;
    }

    @Test
    public void logInRemembersAccountAndPassword() throws Exception {
        // Registered before the click so the login_ok post is caught, and unregistered after the
        // wait so this instance gets no later events.
        EventBus.getDefault().register(this);
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        Button loginButton = (Button) view(activity, LoginFragment.class, R.id.btn_login);
        // The button becomes enabled only once both account and password have text, which is
        // checked one field at a time.
        assertFalse(loginButton.isEnabled());
        type(activity, LoginFragment.class, R.id.et_account, "zhangsan");
        assertFalse(loginButton.isEnabled());
        type(activity, LoginFragment.class, R.id.et_pwd, "123456");
        assertTrue(loginButton.isEnabled());
        ((CheckBox) view(activity, LoginFragment.class, R.id.rb_remember)).setChecked(true);
        press(activity, LoginFragment.class, R.id.btn_login);

        // await polls up to 500 times with 20 ms sleeps, about 10 seconds, until the server reply
        // makes the activity finish; the extra idle then runs what was posted after that.
        await(finishing(activity));
        idle();
        EventBus.getDefault().unregister(this);
        assertEquals("login_ok", loginEvent);
        assertTrue(BaseApplication.getInstance().isLoggedIn());
        assertEquals("zhangsan", BaseApplication.getInstance().getUserInfo().getLoginId());
        SharedPreferences prefs = activity.getSharedPreferences("ttjz_user_provide", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("auto", false));
        // The value stored under password is not the plain text, yet the next screen refills
        // 123456 into the password field.
        assertFalse("123456".equals(prefs.getString("password", "")));

        LoginRegisterActivity next = open(LoginRegisterActivity.class);
        assertEquals("zhangsan", ((EditText) view(next, LoginFragment.class, R.id.et_account)).getText().toString());
        assertEquals("123456", ((EditText) view(next, LoginFragment.class, R.id.et_pwd)).getText().toString());
    }

    @Test
    public void withoutRememberThePasswordIsNotKept() throws Exception {
        // With remember off, the account is still refilled but the password stays empty; the
        // default true passed to getBoolean makes the check fail if auto was never written.
        await(finishing(login("zhangsan", "123456", false)));
        LoginRegisterActivity next = open(LoginRegisterActivity.class);
        assertEquals("zhangsan", ((EditText) view(next, LoginFragment.class, R.id.et_account)).getText().toString());
        assertEquals("", ((EditText) view(next, LoginFragment.class, R.id.et_pwd)).getText().toString());
        assertFalse(next.getSharedPreferences("ttjz_user_provide", Context.MODE_PRIVATE).getBoolean("auto", true));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() throws Exception {
        LoginRegisterActivity activity = login("zhangsan", "wrong", false);
        // The wait ends only on that exact toast text; afterwards the activity must still be open
        // and no session created.
        await(toast("账号或密码错误"));
        assertFalse(activity.isFinishing());
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }

    @Test
    public void tabsSwitchAndBackStepsToLogin() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        assertTrue(visible(activity, LoginFragment.class));
        // The tabs belong to the activity rather than to a fragment, so they are clicked through
        // the activity's own findViewById.
        click(activity, R.id.rb_register);
        assertTrue(visible(activity, RegisterCodeFragment.class));
        assertFalse(visible(activity, LoginFragment.class));
        click(activity, R.id.rb_login);
        assertTrue(visible(activity, LoginFragment.class));
        click(activity, R.id.rb_register);

        // the code check's reply moves on to step 2 with this event
        EventBus.getDefault().post(Integer.valueOf(2), "changeFragment");
        idle();
        assertTrue(visible(activity, RegisterPwdFragment.class));
        // Back pops one registration step at a time, then returns to the login page and re-checks
        // its tab; only a back press on the login page finishes the activity.
        activity.onBackPressed();
        idle();
        assertTrue(visible(activity, RegisterCodeFragment.class));
        activity.onBackPressed();
        idle();
        assertTrue(visible(activity, LoginFragment.class));
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb_login)).isChecked());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsItsPages() throws Exception {
        // Built directly instead of through open, so it is not in the shared teardown list and the
        // test destroys the controller itself at the end.
        ActivityController<LoginRegisterActivity> controller = Robolectric.buildActivity(LoginRegisterActivity.class).setup();
        click(controller.get(), R.id.rb_register);
        // recreate goes through the same state save and restore that a configuration change would.
        LoginRegisterActivity activity = controller.recreate().get();
        idle();
        // the pages the manager restored, and no second login page over them
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(visible(activity, RegisterCodeFragment.class));
        activity.onBackPressed();
        idle();
        assertTrue(visible(activity, LoginFragment.class));
        controller.pause().stop().destroy();
    }

    /**
     * Fails unless the get-code button is enabled for the typed phone, and returns once the
     * sent-code toast appears so callers can check the countdown on the same button.
     */
    private static Button requestCode(LoginRegisterActivity activity, String phone) throws Exception {
        click(activity, R.id.rb_register);
        type(activity, RegisterCodeFragment.class, R.id.et_phone, phone);
        Button getCode = (Button) view(activity, RegisterCodeFragment.class, R.id.btn_get_code);
        assertTrue(getCode.isEnabled());
        press(activity, RegisterCodeFragment.class, R.id.btn_get_code);
        await(toast("验证码已发送，请注意查收..."));
        return getCode;
    }

    /**
     * RegisterPwdFragment becomes visible only after the server accepts the code, so waiting for
     * it confirms that.
     */
    private static void verify(final LoginRegisterActivity activity, String code) throws Exception {
        type(activity, RegisterCodeFragment.class, R.id.et_code, code);
        press(activity, RegisterCodeFragment.class, R.id.btn_next);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visible(activity, RegisterPwdFragment.class);
            }
        });
    }

    /**
     * ShadowDialog.reset clears the latest dialog, so a later getLatestDialog returns only a
     * dialog shown by this press, or null if none was shown.
     */
    private static void register(LoginRegisterActivity activity, String name, String password, String again) {
        type(activity, RegisterPwdFragment.class, R.id.et_account, name);
        type(activity, RegisterPwdFragment.class, R.id.et_pwd, password);
        type(activity, RegisterPwdFragment.class, R.id.et_sure_pwd, again);
        ShadowDialog.reset();
        press(activity, RegisterPwdFragment.class, R.id.btn_register);
    }

    @Test
    public void registerLogsInAndTheAccountWorksLater() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        String phone = "13900000009";
        Button getCode = requestCode(activity, phone);
        // Countdown trace: 60 seconds right after sending, 59 after one second of looper time, and
        // after 60 more seconds the original label and the enabled state are back.
        assertEquals("60秒后重发", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重发", getCode.getText().toString());
        // Retyping the phone must not re-enable the button while the countdown is running.
        type(activity, RegisterCodeFragment.class, R.id.et_phone, phone);
        assertFalse("no second code while counting down", getCode.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // Picks a code that surely differs from the one the server sent: 111111 if the real code
        // is 000000, otherwise 000000.
        type(activity, RegisterCodeFragment.class, R.id.et_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        press(activity, RegisterCodeFragment.class, R.id.btn_next);
        await(toast("验证码错误"));
        assertTrue(visible(activity, RegisterCodeFragment.class));
        verify(activity, server.smsCode(phone));

        // Mismatched passwords are rejected before any request: the toast is already there without
        // awaiting, and no dialog appears.
        register(activity, "wangwu", "abc123", "abc124");
        assertEquals("密码不一致...", ShadowToast.getTextOfLatestToast());
        assertNull("no request is sent", ShadowDialog.getLatestDialog());

        register(activity, "wangwu", "abc123", "abc123");
        await(finishing(activity));
        assertTrue(BaseApplication.getInstance().isLoggedIn());
        assertEquals(phone, BaseApplication.getInstance().getUserInfo().getPhone());

        // Clears the session so the next login has to go through the server with the new account.
        BaseApplication.getInstance().clearSession();
        await(finishing(login("wangwu", "abc123", false)));
        assertTrue(BaseApplication.getInstance().isLoggedIn());
    }

    @Test
    public void aTakenNameShowsTheMessageAndClosesTheDialog() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        requestCode(activity, "13700000002");
        verify(activity, server.smsCode("13700000002"));
        // zhangsan already exists on the server, so registration fails; the dialog shown during
        // the request must be closed and the password step must stay on screen.
        register(activity, "zhangsan", "x1", "x1");
        await(toast("用户名已存在"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visible(activity, RegisterPwdFragment.class));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThroughThePhone() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        // The forgot-password link starts a FragmentContainerActivity, which follow builds from
        // the intent the login screen started.
        press(activity, LoginFragment.class, R.id.tv_forget_pwd);
        final FragmentContainerActivity forget = follow(activity);
        assertEquals("忘记密码", ((android.widget.TextView) forget.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000002");
        click(forget, R.id.btn_get_code);
        await(toast("验证码已发送，请注意查收..."));
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.smsCode("13800000002"));
        click(forget, R.id.btn_next);
        // btn_sure may not be in the layout until the code is accepted, hence the null check
        // before isShown.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forget.findViewById(R.id.btn_sure) != null && forget.findViewById(R.id.btn_sure).isShown();
            }
        });
        ((EditText) forget.findViewById(R.id.et_pwd)).setText("lisi2026");
        ((EditText) forget.findViewById(R.id.et_sure_pwd)).setText("lisi2026");
        click(forget, R.id.btn_sure);
        await(toast("重置成功..."));
        assertTrue(forget.isFinishing());

        // After the reset, 111111 is rejected while lisi2026 logs in; login returns without
        // waiting, so each result is awaited separately.
        login("lisi", "111111", false);
        await(toast("账号或密码错误"));
        await(finishing(login("lisi", "lisi2026", false)));
    }
}
