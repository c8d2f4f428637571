/*
 * Tests the consultation list and its contact dialog. Pages of ten load on start and on each
 * scroll to the end, stopping at 23 with a footer row; a refresh goes back to the first ten, and a
 * broken endpoint shows the error panel, which reloads the list when tapped after repair. The
 * second test opens the contact dialog on the first consultation. Its first item must start a chat
 * intent ending with that entry's QQ number, and its second must dial or call the phone number,
 * depending on whether the call permission has been granted.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsultFragmentTest extends BackendTestCase {

    /**
     * Poll condition: consultList holds count items and the list is shown.
     */
    private static Callable<Boolean> rows(final ConsultFragment fragment, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.consultList.size() == count && ListScreens.showsList(fragment.getView());
            }
        };
    }

    @Test
    public void consultationsComeTenAPageWithRefreshAndRetry() throws Exception {
        FragmentContainerActivity screen = launch(ConsultFragment.class, null);
        final ConsultFragment fragment = (ConsultFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(rows(fragment, 10));
        ListScreens.scrollToEnd(fragment.getView());
        await(rows(fragment, 20));
        ListScreens.scrollToEnd(fragment.getView());
        // 10 + 10 + 3 = 23: the third page holds only three items, which ends the paging.
        await(rows(fragment, 23));
        // Row 23, one past the last item at row 22, is the footer, read as a TextView.
        assertEquals("没有更多了", ((TextView) ListScreens.row(fragment.getView(), 23)).getText().toString());

        // A refresh drops the loaded pages, so the count returns to the first page's 10.
        fragment.onRefresh();
        await(rows(fragment, 10));

        server.setBroken("/info/consult-list", true);
        // The refresh fails while the endpoint is broken, so ll_error must appear in place of the
        // list.
        fragment.onRefresh();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(fragment.getView(), R.id.ll_error);
            }
        });
        server.setBroken("/info/consult-list", false);
        fragment.getView().findViewById(R.id.ll_error).performClick();
        await(rows(fragment, 10));
    }

    @Test
    public void contactOffersQqOrPhone() throws Exception {
        FragmentContainerActivity screen = launch(ConsultFragment.class, null);
        ConsultFragment fragment = (ConsultFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(rows(fragment, 10));
        // The QQ number and phone are read from the loaded data so the intents can be checked
        // against them.
        String qq = fragment.consultList.get(0).getQq();
        String phone = fragment.consultList.get(0).getPhone();

        ListScreens.row(fragment.getView(), 0).findViewById(R.id.btn_start).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the dialog is the QQ choice; the started intent's data must end with uin=
        // followed by that number.
        dialog.getListView().performItemClick(null, 0, 0);
        idle();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertTrue(chat.getDataString(), chat.getDataString().endsWith("uin=" + qq));

        // without the call permission the dialer opens with the number; with it the call starts
        for (String action : new String[]{Intent.ACTION_DIAL, Intent.ACTION_CALL}) {
            ListScreens.row(fragment.getView(), 0).findViewById(R.id.btn_start).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            idle();
            Intent call = shadowOf(screen).getNextStartedActivity();
            assertEquals(action, call.getAction());
            assertEquals("tel:" + phone, call.getDataString());
            shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
    }
}
