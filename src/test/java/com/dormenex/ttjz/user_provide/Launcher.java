/*
 * Runs the app once, end to end, outside any test suite. main starts BackendServer and sets
 * ttjz.server to its loopback port. It then runs the nested App class through JUnitCore so that
 * the Robolectric runner can host the activities. App.run walks the chain of screens from
 * SplashScreenActivity onward. Afterwards main stops the server, prints any failure traces and
 * sets the exit code.
 */
package com.dormenex.ttjz.user_provide;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users run it here (not a test): the backend stand-in on a free loopback
 * port, the address setting pointed at it, and SplashScreenActivity under Robolectric, its host.
 * It follows each activity the app starts and prints the screen it reaches.
 */
public class Launcher {

    public static void main(String[] args) {
        // Set before JUnitCore creates the Robolectric runner below, so the setting is already in
        // place when the runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        BackendServer server = BackendServer.start();
        // Must be set before run builds the first activity, so the app's requests go to the port
        // BackendServer.start bound.
        System.setProperty("ttjz.server", "http://127.0.0.1:" + server.port());
        Result result = new JUnitCore().run(App.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 only when run passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {

        @Test
        public void run() throws Exception {
            // a device has an id, which the app sends with its requests
            Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "0123456789abcdef");
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Follows only one started intent per screen and stops when a screen has started none.
            while (screen != null) {
                settle();
                print(screen);
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The class named in the intent is loaded by name and built with that intent, so
                // the new screen receives its extras as the system would deliver them.
                screen = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }

        // Lets the screen's timers run and its replies come in
        private static void settle() throws InterruptedException {
            // Twenty rounds each advance the looper clock by 100 ms and sleep 50 ms of real time:
            // 2 seconds of scheduled work, plus about 1 second for replies arriving on other
            // threads.
            for (int i = 0; i < 20; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
        }

        private static void print(Activity screen) {
            System.out.println("== " + screen.getClass().getSimpleName());
            // Only a FragmentActivity exposes the support fragment manager; other activities print
            // no fragment lines.
            List<Fragment> fragments = screen instanceof FragmentActivity
                    ? ((FragmentActivity) screen).getSupportFragmentManager().getFragments() : null;
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        System.out.println("   fragment " + fragment.getClass().getSimpleName());
                    }
                }
            }
            List<String> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("   texts " + texts);
        }

        private static void collect(View view, List<String> texts) {
            // Hidden views are skipped along with their whole subtree, since isShown is false
            // whenever the view or any ancestor is not visible.
            if (!view.isShown()) {
                return;
            }
            // Empty texts are left out; TextView subclasses such as Button and EditText are
            // collected too.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
