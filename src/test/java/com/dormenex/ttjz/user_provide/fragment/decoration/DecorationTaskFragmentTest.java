/*
 * Checks the decoration progress screen for order 301: six stage groups with their icons, diaries
 * that load when a stage is tapped, and the read-only state after a design, a quote or a change
 * order is decided. openProgress gives each test an empty local diary cache and a fresh screen,
 * and stages, designStage and decided are the waits the tests share. One test reopens the screen
 * with the diary endpoint broken, to show that the cache serves a second read. Others start a
 * second screen in between, to check that the first keeps its own order.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.DatabaseManager;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.google.gson.JsonObject;
import com.sellalin.widget.HorizontalListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DecorationTaskFragmentTest extends DecorationTestCase {

    /**
     * The progress screen under test; reassigned when a test opens a second one and carries on
     * with it.
     */
    private FragmentContainerActivity screen;

    @Before
    public void openProgress() throws Exception {
        // the local diary cache is one for the process, so each test starts without it
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getSession().getDiarysDao().deleteAll();
        logIn("zhangsan", "123456");
        Activity host = host();
        DecorationTaskFragment.start(host, new ParamMap().put("id", "301"));
        screen = follow(host);
    }

    /**
     * Waits until all six stages are listed.
     */
    private ExpandableListView stages() throws Exception {
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.elv_task);
        await(groups(list, 6));
        return list;
    }

    /**
     * The finished design stage, its four entries loaded from the stand-in.
     */
    private ExpandableListView designStage() throws Exception {
        // Tapping group 0 loads its diaries, and the wait ends at four child rows.
        ExpandableListView list = stages();
        tapGroup(list, 0);
        await(children(list, 0, 4));
        return list;
    }

    /**
     * A child counts as decided once its row exists and its button layout is no longer shown,
     * which is how a decision appears on the row.
     */
    private static Callable<Boolean> decided(final ExpandableListView list, final int group, final int child) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row is looked up again on each poll, since it may be rebuilt once the answer
                // arrives.
                View row = child(list, group, child);
                return row != null && !row.findViewById(R.id.layout_btn).isShown();
            }
        };
    }

    @Test
    public void stagesShowTheirStateAndDiaries() throws Exception {
        ExpandableListView list = stages();
        assertEquals("装修进度", text(screen.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        int[] icons = {R.mipmap.task_icon1, R.mipmap.task_icon2, R.mipmap.task_icon3, R.mipmap.task_icon4, R.mipmap.task_icon5, R.mipmap.task_icon6};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = (ImageView) group(list, i).findViewById(R.id.iv_icon);
            // Each stage's icon must be built from the resource at its index, task_icon1 for stage
            // 0 and so on.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("水电开槽", text(child(list, 1, 0), R.id.tv_title));
        // Stage 2 has not started, so tapping it only shows a toast.
        tapGroup(list, 2);
        assertTrue(toast("该阶段未开始,暂无数据...").call());

        list = designStage();
        View diary = child(list, 0, 0);
        assertEquals("2017-03-01 10:00", text(diary, R.id.tv_time));
        assertEquals("上门量房", text(diary, R.id.tv_title));
        assertEquals("设计师上门量房，确认户型与需求", text(diary, R.id.tv_content));
        HorizontalListView pictures = (HorizontalListView) diary.findViewById(R.id.hlv_pic);
        assertEquals(2, pictures.getChildCount());
        // Tiles are 96 dp, which at a density of 1.5 is 144 px.
        int tile = Math.round(96 * screen.getResources().getDisplayMetrics().density);
        assertEquals(tile, pictures.getChildAt(1).getWidth());
        assertEquals(tile, pictures.getChildAt(1).getHeight());
        // Tapping the second picture opens the viewer on both pictures, at index 1.
        pictures.performItemClick(pictures.getChildAt(1), 1, 0);
        ViewPager viewer = (ViewPager) follow(screen).findViewById(R.id.view_pager);
        assertEquals(2, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());
    }

    @Test
    public void diariesOpenAgainFromTheLocalCache() throws Exception {
        designStage();
        // A second progress screen for the same order opens, and the test carries on with it.
        DecorationTaskFragment.start(screen, new ParamMap().put("id", "301"));
        screen = follow(screen);
        ExpandableListView list = stages();
        // With the endpoint broken, the four diaries can only come from the cache that the first
        // screen filled.
        server.setBroken("/purview/decoration/diary-list", true);
        tapGroup(list, 0);
        await(children(list, 0, 4));
        server.setBroken("/purview/decoration/diary-list", false);
        assertEquals("上门量房", text(child(list, 0, 0), R.id.tv_title));
        // one selection list a stage, however often the cache is read
        assertEquals(6, ((DecorationTaskFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment)).childItems.size());
    }

    @Test
    public void aChosenDesignIsShownReadOnly() throws Exception {
        ExpandableListView list = designStage();
        View design = child(list, 0, 1);
        assertEquals("设计方案", text(design, R.id.tv_title));
        // Confirming with no plan ticked is refused with a toast.
        design.findViewById(R.id.btn_ok).performClick();
        assertTrue(toast("请选择方案...").call());
        HorizontalListView plans = (HorizontalListView) design.findViewById(R.id.hlv_pic);
        assertEquals(2, plans.getChildCount());
        plans.getChildAt(1).findViewById(R.id.cb_pic).performClick();
        design.findViewById(R.id.btn_ok).performClick();
        await(decided(list, 0, 1));
        // Looked up again, because the row is rebound after the decision.
        plans = (HorizontalListView) child(list, 0, 1).findViewById(R.id.hlv_pic);
        CheckBox chosen = (CheckBox) plans.getChildAt(1).findViewById(R.id.cb_pic);
        assertTrue(chosen.isChecked());
        assertFalse(chosen.isEnabled());
        // Once a plan is chosen, the other plan's box is hidden.
        assertFalse(plans.getChildAt(0).findViewById(R.id.cb_pic).isShown());
    }

    @Test
    public void aChosenQuoteIsShownReadOnlyWithItsMaterials() throws Exception {
        ExpandableListView list = designStage();
        View quote = child(list, 0, 2);
        ListView quotes = (ListView) quote.findViewById(R.id.slv_quote);
        // The second quote's amount is read before that quote is ticked.
        assertEquals("价钱120000", text(quotes.getChildAt(1), R.id.tv_amount));
        quotes.getChildAt(1).findViewById(R.id.cb_check).performClick();
        idle();
        quote.findViewById(R.id.btn_ok).performClick();
        await(decided(list, 0, 2));
        quotes = (ListView) child(list, 0, 2).findViewById(R.id.slv_quote);
        CheckBox chosen = (CheckBox) quotes.getChildAt(1).findViewById(R.id.cb_check);
        assertTrue(chosen.isChecked());
        assertFalse(chosen.isEnabled());
        assertFalse(quotes.getChildAt(0).findViewById(R.id.cb_check).isShown());

        // The chosen quote's bill opens, and followed keeps its controller for the recreate below.
        quotes.getChildAt(1).findViewById(R.id.rl_quote).performClick();
        ActivityController<FragmentContainerActivity> first = followed(screen);
        // another quote opened meanwhile: the first bill, rebuilt, still shows its own materials
        quotes.getChildAt(0).findViewById(R.id.rl_quote).performClick();
        follow(screen);
        // Rebuilt after the other quote's bill opened, the first bill must still list the chosen
        // quote's single material.
        final FragmentContainerActivity bill = first.recreate().get();
        assertEquals("报价详情", text(bill.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        final ListView items = (ListView) bill.findViewById(R.id.lv_info);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The materials arrive after the bill opens, so the wait ends at one row.
                return items.getChildCount() == 1;
            }
        });
        View item = items.getChildAt(0);
        assertEquals("实木地板", text(item, R.id.tv_title));
        assertEquals("总价:￥14400", text(item, R.id.tv_amount));
        assertEquals("圣象", text(item, R.id.tv_brand));
        assertEquals("45", text(item, R.id.tv_quantity));
    }

    @Test
    public void aChangeOrderIsAcceptedOnce() throws Exception {
        ExpandableListView list = stages();
        // Stage 1's second child is a pending change order that shows both accept and reject.
        View change = child(list, 1, 1);
        assertEquals("客厅增加两个五孔插座", text(change, R.id.tv_cause));
        assertEquals("增加天数:2", text(change, R.id.tv_day));
        assertEquals("增加金额:800", text(change, R.id.tv_amount));
        assertEquals("接受", text(change, R.id.btn_ok));
        assertTrue(change.findViewById(R.id.btn_no).isShown());
        change.findViewById(R.id.btn_ok).performClick();
        await(decided(list, 1, 1));
        // The answer reaches the server: the sixth diary of order 301 holds the change's new
        // status.
        JsonObject decision = server.diariesOf("301").get(5).getAsJsonObject("change");
        assertEquals(4, decision.get("status").getAsInt());
        View payment = child(list, 1, 2);
        assertEquals("付款", text(payment, R.id.btn_ok));
        // The payment button is shown but has no click listener.
        assertFalse(payment.findViewById(R.id.btn_ok).hasOnClickListeners());
    }

    @Test
    public void aStageUnderWayAsksForAcceptance() throws Exception {
        final ExpandableListView list = stages();
        // another order's progress opened meanwhile leaves this screen its own order
        DecorationTaskFragment.start(screen, new ParamMap().put("id", "302"));
        follow(screen);
        // Before the request, the acceptance status is hidden.
        assertFalse(group(list, 1).findViewById(R.id.tv_acceptance_statu).isShown());
        group(list, 1).findViewById(R.id.btn_acceptance).performClick();
        await(toast("申请成功，我们将会尽快为你处理..."));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // group is read on each poll rather than once, so a rebuilt group row is still
                // found.
                return group(list, 1).findViewById(R.id.tv_acceptance_statu).isShown();
            }
        });
        assertFalse(group(list, 1).findViewById(R.id.btn_acceptance).isShown());
    }
}
