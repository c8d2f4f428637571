/*
 * Checks the acceptance request list. After login the screen loads three groups, and the status
 * text in each group's detail row is read by expanding that group alone. The test then changes one
 * request's status on the test server, calls the pull-to-refresh listener directly, and waits for
 * the first group to show the new status. Last, the detail button of the second group opens the
 * detail screen with that request's content.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class AcceptanceListFragmetTest extends BackendTestCase {

    /**
     * The detail row under the group, shown by expanding that group alone at the top of the list.
     */
    private static View child(ExpandableListView list, int group) {
        // Every group is collapsed first so the only child rows on screen belong to the requested
        // group; otherwise the btn_content search below could return another group's detail row.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.collapseGroup(i);
        }
        list.expandGroup(group);
        // Selecting the group scrolls it to the top so its child row is laid out among the visible
        // children; idle lets that layout run before getChildAt is read.
        list.setSelectedGroup(group);
        idle();
        // The first visible view holding a btn_content is taken as the detail row, relying on
        // group header rows not holding that id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btn_content) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("group " + group + " shows no detail");
    }

    /**
     * Builds a poll condition for await: true once the list is shown, holds three groups and the
     * given group's tv_status reads status. Each poll calls child, which collapses and expands
     * groups again.
     */
    private static Callable<Boolean> status(final ExpandableListView list, final int group, final String status) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.isShown() && list.getExpandableListAdapter().getGroupCount() == 3
                        && status.equals(((TextView) child(list, group).findViewById(R.id.tv_status)).getText().toString());
            }
        };
    }

    @Test
    public void requestsShowTheirResultRefreshAndOpenTheirDetail() throws Exception {
        logIn("zhangsan", "123456");
        Activity host = host();
        AcceptanceListFragmet.start(host, null);
        FragmentContainerActivity screen = follow(host);
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.elv_list);
        await(status(list, 0, "未验收"));
        // The wait above ran child(list, 0), which left group 0 selected at the top, so child 0 of
        // the list is that group's header row.
        assertEquals("验收目录1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        await(status(list, 1, "验收通过"));
        await(status(list, 2, "验收失败"));
        assertEquals("墙面瓷砖空鼓检查", ((TextView) child(list, 2).findViewById(R.id.tv_content)).getText().toString());

        // the inspector passes the first request; pulling the list down shows it
        server.setAcceptanceStatus("503", "2");
        SwipeRefreshLayout pull = (SwipeRefreshLayout) screen.findViewById(R.id.refresh_view);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        await(status(list, 0, "验收通过"));

        child(list, 1).findViewById(R.id.btn_content).performClick();
        // follow(screen) picks up the activity that the detail button started from the list
        // screen.
        FragmentContainerActivity detail = follow(screen);
        assertEquals("验收详情", ((TextView) detail.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("水电隐蔽工程验收", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
