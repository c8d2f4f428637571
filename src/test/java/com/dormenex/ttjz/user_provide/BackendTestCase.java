package com.dormenex.ttjz.user_provide;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in on this machine, through the address setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    /**
     * Static, so one BackendServer serves every test of a class. It is started before the first
     * test and stopped after the last.
     */
    protected static BackendServer server;
    /**
     * Holds the activities this test built with open or followed, so closeActivities can take them
     * down after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty("ttjz.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that a later class in the same JVM cannot reach the port of a stopped server.
        System.clearProperty("ttjz.server");
    }

    @Before
    public void setUpDevice() {
        // a real device has an id; Robolectric's has none until it is set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void closeActivities() {
        // runs what is still queued, such as the re-enabling of ButterKnife's debounced clicks
        idle();
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> activityClass) {
        // setup() takes the activity through create, start and resume. idle then runs whatever
        // those steps posted to the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Builds the activity that the given one started last, as the system would.
     */
    protected <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        return this.<T>followed(from).get();
    }

    /**
     * As follow, handing back the controller, to recreate the activity as the system does.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> followed(Activity from) throws ClassNotFoundException {
        // Takes one intent off the activity's record of started activities, so each started screen
        // can be followed only once. The activity must have started one with an explicit
        // component.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is resolved from the component's name, so only explicit intents can be
        // followed.
        Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Built with the intent itself, so getIntent() on the new activity carries the caller's
        // extras.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    /**
     * An activity of another screen, to start screens from.
     */
    protected Activity host() {
        // A plain platform Activity with no layout. It serves only as a context that records the
        // intents it starts.
        return open(Activity.class);
    }

    /**
     * Opens the fragment in FragmentContainerActivity, as the app's other screens do.
     */
    protected FragmentContainerActivity launch(Class<? extends Fragment> fragment, ParamMap params) throws ClassNotFoundException {
        Activity host = host();
        // Goes through the app's own launch, so the intent carries the fragment and params exactly
        // as the app puts them.
        FragmentContainerActivity.launch(host, fragment, params);
        return follow(host);
    }

    /**
     * Logs in through the login screen, remembering the password.
     */
    protected void logIn(String account, String password) throws Exception {
        final LoginRegisterActivity login = open(LoginRegisterActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.rb_remember)).setChecked(true);
        click(login, R.id.btn_login);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both must hold: the application has a session, and the login screen is closing.
                return BaseApplication.getInstance().isLoggedIn() && login.isFinishing();
            }
        });
    }

    /**
     * Picture files as the photo picker hands them back: paths of small JPEG files in the cache.
     */
    protected static ArrayList<String> photos(String name, int count) throws IOException {
        // A count of 0 or less gives an empty list.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example: photos("shop", 2) gives shop-0.jpg and shop-1.jpg in the cache directory.
            // An existing file of the same name is overwritten.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + "-" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The middle byte is i, so each file's content differs from the others.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i, (byte) 0xFF, (byte) 0xD9});
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while replies come in on Volley's threads.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // 500 rounds with 20 ms sleeps give at least 10 s before failing. The looper is idled
        // before every check, so callbacks posted from other threads get to run.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast counts. An earlier match is lost once another toast has
                // shown.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    protected static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so that work the click posted has run before the caller asserts.
        idle();
    }
}
