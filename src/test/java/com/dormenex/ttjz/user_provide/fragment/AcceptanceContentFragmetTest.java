/*
 * Drives the acceptance detail screen against the test server. It logs in, opens a record that has
 * findings through open, and waits until the fragment's records list and the shown list agree. It
 * then checks the header text, each finding's title, content and picture count, and that tapping a
 * picture starts the picture viewer. A second record with no findings must show the empty panel
 * with its own header content. Last, the first screen, refreshed after the second one was opened,
 * must reload its own two findings, so the second open has to come before that refresh.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AcceptanceContentFragmetTest extends BackendTestCase {

    /**
     * Starts the detail screen from host with the record id and header content as parameters, and
     * returns the container activity that follow yields for that start.
     */
    private FragmentContainerActivity open(Activity host, String id, String content) throws ClassNotFoundException {
        AcceptanceContentFragmet.start(host, new ParamMap().put("id", id).put("content", content));
        return follow(host);
    }

    /**
     * Reads the text of a TextView under row; an id naming another view type fails with
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void findingsShowWithTheirPicturesOrANoteThatThereAreNone() throws Exception {
        logIn("zhangsan", "123456");
        Activity host = host();
        FragmentContainerActivity detail = open(host, "502", "水电隐蔽工程验收");
        assertEquals("验收详情", text(detail.getWindow().getDecorView(), R.id.tv_toolbar_title));
        final AcceptanceContentFragmet fragment = (AcceptanceContentFragmet) detail.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for both the data and the shown list, so the row lookups below find
                // laid-out rows.
                return fragment.records.size() == 2 && ListScreens.showsList(fragment.getView());
            }
        });
        assertEquals("水电隐蔽工程验收", text(fragment.getView(), R.id.tv_content));
        View first = ListScreens.row(fragment.getView(), 0);
        assertEquals("强电线路", text(first, R.id.tv_title));
        assertEquals("线管走向横平竖直，接线盒固定牢靠，绝缘测试合格。", text(first, R.id.tv_content));
        GridView pictures = (GridView) first.findViewById(R.id.gv_pic);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, ((GridView) ListScreens.row(fragment.getView(), 1).findViewById(R.id.gv_pic)).getAdapter().getCount());
        // a picture opens in the picture viewer
        pictures.performItemClick(null, 1, 1);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowPicFragment.class.getName(), viewer.getStringExtra("fragment"));

        final FragmentContainerActivity none = open(host, "503", "卫生间防水和地面找平");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(none.getWindow().getDecorView(), R.id.ll_empty);
            }
        });
        assertEquals("暂无验收信息", text(none.getWindow().getDecorView(), R.id.tv_empty));
        assertEquals("卫生间防水和地面找平", text(none.getWindow().getDecorView(), R.id.tv_content));

        // refreshed after another record was opened, the first screen still loads its own
        fragment.records.clear();
        fragment.onRefresh();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either the list or the empty panel ends the wait, so a load of the wrong record
                // shows up as a failed count rather than a timeout.
                return ListScreens.showsList(fragment.getView()) || ListScreens.shows(fragment.getView(), R.id.ll_empty);
            }
        });
        assertEquals(2, fragment.records.size());
    }
}
