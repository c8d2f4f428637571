/*
 * Tests the team screen for an order against the backend test server. openTeam starts the fragment
 * with an order id and name, follows the container activity that start launched and returns the
 * fragment it hosts; rating builds a wait condition on the team list. The first test checks an
 * already rated member, walks the appraisal form through its validation toasts, submits it and
 * waits for the list to show the new rating. The second logs in as another user and expects the
 * error view together with the server's toast.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TeamFragmentTest extends DecorationTestCase {

    /**
     * follow(host) picks up the activity the start call launched, so start must run before it.
     */
    private TeamFragment openTeam(String orderId) throws Exception {
        Activity host = host();
        TeamFragment.start(host, new ParamMap().put("id", orderId).put("name", "翡翠城 120㎡"));
        FragmentContainerActivity screen = follow(host);
        return (TeamFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Waits for three members, a shown list and the expected label on the given row's rating
     * button; the size check keeps a partly loaded list from passing.
     */
    private static Callable<Boolean> rating(final TeamFragment team, final int row, final String label) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return team.teamInfos.size() == 3 && ListScreens.showsList(team.getView())
                        && label.equals(text(ListScreens.row(team.getView(), row), R.id.tv_to_rating));
            }
        };
    }

    @Test
    public void aRatedMemberShowsAsRated() throws Exception {
        logIn("zhangsan", "123456");
        TeamFragment team = openTeam("301");
        // The first row starts out not yet rated, and its label is what changes after the form is
        // submitted.
        await(rating(team, 0, "我要点评"));
        assertEquals("翡翠城 120㎡", text(team.getView(), R.id.tv_order_name));
        View rated = ListScreens.row(team.getView(), 1);
        assertEquals("李监理", text(rated, R.id.tv_name));
        assertEquals("已评价", text(rated, R.id.tv_to_rating));
        assertEquals(4.0f, ((RatingBar) rated.findViewById(R.id.rb_averageScore)).getRating(), 0.01);

        // Tapping the first row's rating button opens the appraisal form in a new container
        // activity.
        ListScreens.row(team.getView(), 0).findViewById(R.id.tv_to_rating).performClick();
        FragmentContainerActivity form = follow(team.getActivity());
        assertEquals("我的评价", text(form.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        assertEquals("王设计", text(form.getWindow().getDecorView(), R.id.tv_user_name));
        click(form, R.id.btn_submit);
        // The empty-content toast is already up after the click, so it is checked once instead of
        // awaited.
        assertTrue(toast("请输入评价内容...").call());
        ((EditText) form.findViewById(R.id.et_content)).setText("方案很用心");
        click(form, R.id.btn_submit);
        // With content filled in but no score, submission is refused with a second toast.
        await(toast("请为成员评分"));
        ((RatingBar) form.findViewById(R.id.rb_score)).setRating(4);
        // another order's team and another member's form opened meanwhile leave these screens their own
        openTeam("302");
        // A form for the second member is started from the first form, and the submit click that
        // follows still goes to the first form.
        AppraiseFragment.start(form, new ParamMap().put("title", "翡翠城 120㎡").put("data", team.teamInfos.get(1)));
        follow(form);
        click(form, R.id.btn_submit);
        await(toast("评价成功..."));
        // A successful submission finishes the form activity.
        assertTrue(form.isFinishing());
        await(rating(team, 0, "已评价"));
        // Once rated, the row's button is disabled so the member cannot be rated twice.
        assertFalse(ListScreens.row(team.getView(), 0).findViewById(R.id.tv_to_rating).isEnabled());
    }

    @Test
    public void aRefusedListShowsTheErrorView() throws Exception {
        logIn("lisi", "111111");
        final TeamFragment team = openTeam("301");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The error layout shown means the list load was refused.
                return ListScreens.shows(team.getView(), R.id.ll_error);
            }
        });
        // The toast carries the server's message for the refused order.
        assertTrue(toast("订单不存在").call());
    }
}
