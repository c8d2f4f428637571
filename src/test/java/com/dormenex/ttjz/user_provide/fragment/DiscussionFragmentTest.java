/*
 * Covers the discussion screens. The list test pages ten, then twelve discussions, opens a detail
 * from a row, and checks that the add button sends a logged-out user to login and a logged-in one
 * to the post form. The detail test opens a discussion while the server holds its reply, checks
 * header texts, date format, reply count and picture tile height, posts a reply and a nested
 * reply, and rebinds a row to a reply with no answers. Other tests check that a recreated picture
 * viewer keeps its own parameters, that posting needs a title, content and a photo, and that
 * my-discussions holds only the logged-in user's posts.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.adapter.viewholder.ReplyViewHolder;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;
import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscussionFragmentTest extends BackendTestCase {

    /**
     * Set by onAdded when the add_discussion event arrives; the posting test polls it.
     */
    private boolean added;

    /**
     * EventBus calls this only while the test object is registered; the tag selects the event and
     * the String payload is ignored.
     */
    @Subscriber(tag = "add_discussion")
    private void onAdded(String empty) {
        added = true;
    }

    /**
     * Unchecked cast to whatever type the caller assigns, so a wrong target type fails with
     * ClassCastException at the call site.
     */
    private static <T> T fragment(FragmentContainerActivity screen) {
        return (T) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Poll condition that allows the list field to be null before the first load.
     */
    private static Callable<Boolean> rows(final java.util.List<?> list, final View root, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list != null && list.size() == count && ListScreens.showsList(root);
            }
        };
    }

    /**
     * Reports which screen the last action started: for the container activity it returns the
     * fragment class name from the fragment extra, otherwise the started activity's class name.
     * idle runs first so a start posted by a click has happened.
     */
    private static String opened(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent().getClassName().equals(FragmentContainerActivity.class.getName())
                ? intent.getStringExtra("fragment") : intent.getComponent().getClassName();
    }

    @Test
    public void discussionsComeTenAPageAndOpen() throws Exception {
        FragmentContainerActivity screen = launch(DiscussionFragment.class, null);
        final DiscussionFragment list = fragment(screen);
        // The rows condition is built anew on each poll so list.discussions is read fresh, and a
        // list assigned after the load is still seen.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return rows(list.discussions, list.getView(), 10).call();
            }
        });
        ListScreens.scrollToEnd(list.getView());
        // 10 on the first page plus 2 on the next gives 12.
        await(rows(list.discussions, list.getView(), 12));

        ListScreens.row(list.getView(), 1).performClick();
        assertEquals(DiscussionContentFragment.class.getName(), opened(screen));
        // Logged out, the add button must lead to the login activity; after logIn the same button
        // opens the post form.
        list.getView().findViewById(R.id.ibtn_right).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), opened(screen));
        logIn("zhangsan", "123456");
        list.getView().findViewById(R.id.ibtn_right).performClick();
        assertEquals(AddDiscussionFragment.class.getName(), opened(screen));
    }

    /**
     * Opens a discussion detail by id and waits until the loaded discussion and its list are
     * shown. While the server holds its answer, row 0 is laid out; releasing it then lets the
     * response land on an already laid-out list.
     */
    private DiscussionContentFragment openDetail(String id) throws Exception {
        Activity host = host();
        ParamMap params = new ParamMap();
        params.put("id", id);
        // the header row is laid out before the reply comes, as on a device
        server.hold(true);
        DiscussionContentFragment.start(host, params);
        final DiscussionContentFragment detail = fragment((FragmentContainerActivity) follow(host));
        // The returned row is unused; the call makes the header row lay out while the server is
        // held.
        ListScreens.row(detail.getView(), 0);
        server.hold(false);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.discussion != null && ListScreens.showsList(detail.getView());
            }
        });
        return detail;
    }

    /**
     * Types text into the reply dialog shown last and presses send, then idles so the send runs
     * before the checks.
     */
    private static void reply(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reply_content)).setText(text);
        dialog.findViewById(R.id.btn_send).performClick();
        idle();
    }

    @Test
    public void detailShowsItsPicturesAndTakesReplies() throws Exception {
        logIn("lisi", "111111");
        final DiscussionContentFragment detail = openDetail("12");
        View header = ListScreens.row(detail.getView(), 0);
        assertEquals(detail.discussion.getTitle(), ((TextView) header.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(detail.discussion.getContent(), ((TextView) header.findViewById(R.id.tv_content)).getText().toString());
        // The time text must be a date of four, two and two digits joined by dashes.
        assertTrue(((TextView) header.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        final int replies = detail.discussion.getReplys().size();
        // The header shows the reply count in parentheses, e.g. "(3)" for three replies.
        assertEquals("(" + replies + ")", ((TextView) header.findViewById(R.id.tv_collects)).getText().toString());
        GridView pictures = (GridView) header.findViewById(R.id.gv_pic);
        assertEquals(2, pictures.getAdapter().getCount());
        // Each picture tile is 80dp tall, converted to pixels with the screen density and rounded;
        // at density 1.5 that gives 120.
        assertEquals(Math.round(80 * pictures.getResources().getDisplayMetrics().density), pictures.getChildAt(1).getHeight());
        pictures.performItemClick(null, 1, 1);
        assertEquals(ShowPicFragment.class.getName(), opened(detail.getActivity()));
        // another discussion opened meanwhile leaves this screen its own
        openDetail("11");

        detail.getView().findViewById(R.id.tv_add_reply).performClick();
        // An empty reply is refused with a toast and not sent.
        reply("");
        assertEquals("请输入评论内容...", ShadowToast.getTextOfLatestToast());
        reply("同感，我家也是这样");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.discussion.getReplys().size() == replies + 1;
            }
        });
        // Row 0 is the header, so the new reply, the last of replies + 1, sits at row replies + 1.
        View last = ListScreens.row(detail.getView(), replies + 1);
        assertEquals("同感，我家也是这样", ((TextView) last.findViewById(R.id.tv_content)).getText().toString());

        // a tap on a reply answers that reply: the first reply row stands below the header
        final int nested = detail.discussion.getReplys().get(0).getReplys().size();
        // Tapping the first reply makes the next send a nested reply to it, seen as that reply's
        // own replys list growing by one.
        ListScreens.row(detail.getView(), 1).performClick();
        reply("回复楼主");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.discussion.getReplys().get(0).getReplys().size() == nested + 1;
            }
        });
        // a row rebound to a reply with no answers drops the answers it showed
        RecyclerView list = ListScreens.recycler(detail.getView());
        ReplyViewHolder row = (ReplyViewHolder) list.getChildViewHolder(ListScreens.row(detail.getView(), 1));
        ReplyInfo unanswered = detail.discussion.getReplys().get(1);
        // With replys set to null, rebinding the holder that showed the first reply must leave its
        // nested ListView without an adapter instead of the answers it showed.
        unanswered.setReplys(null);
        row.bind(unanswered, 2);
        assertNull(((ListView) row.itemView.findViewById(R.id.list)).getAdapter());
    }

    @Test
    public void aRestoredViewerShowsItsOwnPictures() throws Exception {
        Activity host = host();
        // Two viewer screens are started from the same host with different uri lists; the first is
        // recreated after the second exists and must restore its two pictures at position 1, not
        // the second's single picture.
        ShowPicFragment.start(host, new ParamMap().put("type", ShowPicFragment.MODE_SINGLE).put("position", 1)
                .put("uri", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg"))));
        // followed returns the controller rather than the activity, so the first screen can be
        // recreated later.
        ActivityController<FragmentContainerActivity> first = followed(host);
        ShowPicFragment.start(host, new ParamMap().put("type", ShowPicFragment.MODE_SINGLE).put("position", 0)
                .put("uri", new ArrayList<>(Arrays.asList("c.jpg"))));
        follow(host);
        ViewPager pager = (ViewPager) first.recreate().get().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }


    @Test
    public void postingNeedsTitleContentAndAPhoto() throws Exception {
        logIn("wangfang", "222222");
        // Registered so onAdded sees the add_discussion event sent after a successful post; it is
        // unregistered once the event has arrived.
        EventBus.getDefault().register(this);
        Activity host = host();
        AddDiscussionFragment.start(host, null);
        FragmentContainerActivity screen = follow(host);
        AddDiscussionFragment post = fragment(screen);
        View send = screen.findViewById(R.id.tv_toolbar_next);
        // The checks run in the order title, content, photo: each send shows the toast for the
        // first missing one.
        send.performClick();
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_title)).setText("地板起鼓了");
        send.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("铺了三个月就起鼓，谁遇到过？");
        send.performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        GridView grid = (GridView) screen.findViewById(R.id.gr_pic);
        // With no photos, position 0 is the add cell, which opens PhotoPickerActivity.
        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = photos("floor", 2);
        // the photo kept is a phone's HEIC picture, a type the upload has no name for
        String first = picked.get(0), second = picked.get(1).replace(".jpg", ".heic");
        new File(picked.get(1)).renameTo(new File(second));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(first, second))));
        // Two photos plus the add cell make three grid items.
        assertEquals(3, grid.getAdapter().getCount());
        // the preview hands back what is left after a removal
        grid.performItemClick(null, 0, 0);
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPagerActivity.class.getName(), preview.getComponent().getClassName());
        shadowOf(screen).receiveResult(preview, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(second))));
        assertEquals(Arrays.asList(second), post.photoPaths);

        send.performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return added;
            }
        });
        EventBus.getDefault().unregister(this);
        // A fresh list screen is opened after the event, and its first item must be the new post
        // with its single image.
        FragmentContainerActivity list = launch(DiscussionFragment.class, null);
        final DiscussionFragment discussions = fragment(list);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return discussions.discussions != null && discussions.discussions.size() > 0;
            }
        });
        DiscussionInfo newest = discussions.discussions.get(0);
        assertEquals("地板起鼓了", newest.getTitle());
        assertEquals(1, newest.getImages().size());
    }

    @Test
    public void myDiscussionsAreOnlyMine() throws Exception {
        logIn("zhangsan", "123456");
        Activity host = host();
        MyDiscussionFragment.start(host, null);
        FragmentContainerActivity screen = follow(host);
        final MyDiscussionFragment mine = fragment(screen);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return rows(mine.discussions, mine.getView(), 2).call();
            }
        });
        ListScreens.row(mine.getView(), 0).performClick();
        assertEquals(DiscussionContentFragment.class.getName(), opened(screen));

        // zhaoliu has no discussions, so the second screen must show ll_empty.
        logIn("zhaoliu", "444444");
        Activity other = host();
        MyDiscussionFragment.start(other, null);
        final MyDiscussionFragment empty = fragment((FragmentContainerActivity) follow(other));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.shows(empty.getView(), R.id.ll_empty);
            }
        });
    }
}
