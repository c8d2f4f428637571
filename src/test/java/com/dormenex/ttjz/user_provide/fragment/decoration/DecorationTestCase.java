/*
 * Helpers shared by the decoration-screen tests for reading and driving views under Robolectric.
 * Row lookups turn a group or child into a packed position, scroll the expandable list to its flat
 * index and run idle() so the row is laid out before it is returned, and tapGroup builds on that
 * lookup. The Callable factories are conditions to hand to the inherited await. awaitDialog and
 * tapRow call await themselves, on the latest shown dialog or on the loaded region list, so
 * callers get a ready dialog or a completed tap.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * Reads the decoration screens: expandable list rows, dialogs and picker lists.
 */
abstract class DecorationTestCase extends BackendTestCase {

    /**
     * Casts the view found by id to TextView, so an id that is missing or not a text view fails
     * with an exception instead of yielding text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The row at the packed position, brought on screen.
     */
    static View row(ExpandableListView list, long packed) {
        int flat = list.getFlatListPosition(packed);
        // setSelection scrolls the list so the wanted row is attached; without it getChildAt
        // returns null for a row that is off screen.
        list.setSelection(flat);
        // idle() lets the scroll and layout pass run before the visible children are read.
        idle();
        // Children are indexed from the first visible row, so the flat position is shifted by it;
        // for example flat 7 with first visible 5 is child 2.
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    static View group(ExpandableListView list, int group) {
        return row(list, ExpandableListView.getPackedPositionForGroup(group));
    }

    static View child(ExpandableListView list, int group, int child) {
        return row(list, ExpandableListView.getPackedPositionForChild(group, child));
    }

    static void tapGroup(ExpandableListView list, int group) {
        View row = group(list, group);
        // The click passes the group's flat position, the same index the lookup scrolled to, and
        // an id of 0.
        list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
        idle();
    }

    static Callable<Boolean> groups(final ExpandableListView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Requires the expected group count and at least one laid-out child, so a filled
                // adapter that has not drawn yet does not pass.
                return list.getExpandableListAdapter().getGroupCount() == count && list.getChildCount() > 0;
            }
        };
    }

    static Callable<Boolean> children(final ExpandableListView list, final int group, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Passes only when the group holds the expected number of children and is
                // expanded, so callers can wait for an expand tap to take effect.
                return list.getExpandableListAdapter().getChildrenCount(group) == count && list.isGroupExpanded(group);
            }
        };
    }

    /**
     * The dialog showing the message (a title when the message is null) or the list of items.
     */
    static AlertDialog awaitDialog(final String message) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView text = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
                // With a null message any showing AlertDialog that has a list view matches;
                // otherwise the message view's text must equal the message exactly.
                return dialog instanceof AlertDialog && dialog.isShowing()
                        && (message == null ? ((AlertDialog) dialog).getListView() != null : text != null && message.equals(text.getText().toString()));
            }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the named row of a province, city or estate list once it has loaded.
     */
    static void tapRow(final Activity screen, final String name) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) screen.findViewById(R.id.list);
                // Only attached rows are searched, so a name scrolled off screen is not found and
                // the wait keeps polling.
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView row = (TextView) list.getChildAt(i).findViewById(R.id.tv_region_name);
                    if (name.equals(row.getText().toString())) {
                        // Returning true ends the wait right after the click; idle() then runs
                        // what the click posted.
                        row.performClick();
                        return true;
                    }
                }
                return false;
            }
        });
        idle();
    }
}
