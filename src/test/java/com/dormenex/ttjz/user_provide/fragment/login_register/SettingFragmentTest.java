/*
 * Tests the settings screen: its version label, the feedback and about pages, and the upgrade flow
 * for optional, mandatory and absent releases. Each upgrade test sets the test server's release
 * before opening settings and tapping the version row, then drives the resulting AlertDialogs with
 * awaitDialog and press. Downloads run either in the download service, started by hand from its
 * recorded intent, or inside a progress dialog. The server's broken-files flag is reset after
 * every test so a failure case cannot carry over into the next one.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.http.DLService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingFragmentTest extends BackendTestCase {

    @After
    public void filesWorkAgain() {
        // Resetting here as well covers a test that fails before its own reset, so later downloads
        // still work.
        server.setFilesBroken(false);
    }

    private FragmentContainerActivity openSettings() throws Exception {
        Activity host = host();
        SettingFragment.start(host, null);
        return follow(host);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Wait condition that reads the view's current text again on each poll.
     */
    private static Callable<Boolean> shows(final View root, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(root, id));
            }
        };
    }

    @Test
    public void settingsShowTheVersionAndOpenFeedbackAndAbout() throws Exception {
        FragmentContainerActivity settings = openSettings();
        assertEquals("系统设置", text(settings.getWindow().getDecorView(), R.id.tv_toolbar_title));
        assertEquals("v1.0", text(settings.getWindow().getDecorView(), R.id.tv_version));

        click(settings, R.id.ll_feedback);
        FragmentContainerActivity feedback = follow(settings);
        View submit = feedback.findViewById(R.id.btn_submit);
        // The submit button stays disabled until the content field has text.
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        assertTrue(submit.isEnabled());
        click(feedback, R.id.btn_submit);
        await(toast("感谢您的反馈..."));
        assertTrue(feedback.isFinishing());
        // The last feedback the server received must be the submitted text.
        assertEquals("希望增加夜间模式", server.feedbacks().get(server.feedbacks().size() - 1));

        click(settings, R.id.ll_about);
        FragmentContainerActivity about = follow(settings);
        assertTrue(about.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AboutFragment);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_toolbar_title));
    }

    private static AlertDialog awaitDialog(final String message) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView text = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
                // Requires a message text on the latest showing dialog and does not check its
                // type, unlike the list-accepting version in the decoration tests.
                return dialog != null && dialog.isShowing() && text != null && message.equals(text.getText().toString());
            }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int which) {
        // getButton takes a DialogInterface button constant; idle() then runs the work the click
        // posted.
        dialog.getButton(which).performClick();
        idle();
    }

    @Test
    public void optionalUpgradeDownloadsInTheBackground() throws Exception {
        // A release that is not mandatory gets a dialog with a visible negative button.
        server.setRelease(2, false, "修复了一些问题");
        FragmentContainerActivity settings = openSettings();
        click(settings, R.id.ll_version);
        AlertDialog dialog = awaitDialog("修复了一些问题");
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // The positive button starts the download service instead of downloading in the dialog,
        // and the intent it started with is read back.
        Intent intent = shadowOf(settings).getNextStartedService();
        assertEquals(DLService.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built from
        // the same intent and its start command is called directly.
        Robolectric.buildService(DLService.class, intent).create().startCommand(0, 1);
        // The APK is expected in the apk folder under the app path, named after the last path
        // segment of the url extra.
        final File apk = new File(BaseApplication.getInstance().getAppPath() + "/apk", new File(intent.getStringExtra("url")).getName());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A file with any length shows the download wrote data.
                return apk.length() > 0;
            }
        });
    }

    @Test
    public void mandatoryUpgradeDownloadsInTheDialogAndRetriesAfterAFailure() throws Exception {
        server.setRelease(3, true, "必须升级");
        // Broken files make the first download fail so the retry path can be reached.
        server.setFilesBroken(true);
        FragmentContainerActivity settings = openSettings();
        click(settings, R.id.ll_version);
        AlertDialog dialog = awaitDialog("必须升级");
        assertFalse("no way around a mandatory upgrade", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // A second confirmation dialog follows, and its positive button opens the progress dialog.
        press(awaitDialog("升级啊是的痕迹阿萨德"), DialogInterface.BUTTON_POSITIVE);

        final AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        // The progress texts are looked up from the root view of the dialog's content.
        final View content = progress.findViewById(R.id.tv_progress).getRootView();
        await(shows(content, R.id.tv_progress, "下载失败"));
        View retry = progress.findViewById(R.id.btn_down);
        assertEquals(View.VISIBLE, retry.getVisibility());

        server.setFilesBroken(false);
        retry.performClick();
        idle();
        // Retry closes the progress dialog and brings back the confirmation, from which the
        // download starts again.
        assertFalse(progress.isShowing());
        press(awaitDialog("升级啊是的痕迹阿萨德"), DialogInterface.BUTTON_POSITIVE);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        await(shows(again.findViewById(R.id.tv_progress).getRootView(), R.id.tv_progress, "下载完成"));
    }

    @Test
    public void noNewerVersionShowsTheServersMessage() throws Exception {
        // A release that is not newer gets only a toast and no dialog.
        server.setRelease(1, false, "");
        FragmentContainerActivity settings = openSettings();
        click(settings, R.id.ll_version);
        await(toast("已是最新版本"));
    }
}
