/*
 * Shows one discussion with its replies and lets a logged-in user post a reply. start opens the
 * fragment inside FragmentContainerActivity. onCreateView reads the "id" argument and sets up the
 * recycler view with a ReplyAdapter whose header is a DiscussionContentHolder. It then calls
 * loadDiscussion, which posts that id to "/info/discuss-info"; pull-to-refresh posts it again. The
 * add-reply click sends a logged-out user to login and otherwise opens a reply dialog that is
 * built once. sendReply posts the typed text for the current discussion, and onDestroyView cancels
 * pending requests on both paths.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.StringUtils;
import com.sellalin.widget.EasyRecyclerView;
import com.sellalin.widget.NoScrollGridView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.adapter.ReplyAdapter;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionContentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    ReplyAdapter replyAdapter;
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    DiscussionInfo discussion;
    EditText replyEdit;
    /**
     * Empty means a plain reply. sendReply adds it to the request only when it is non-empty, and
     * hideReplyDialog resets it to "" so a later reply does not inherit it.
     */
    String replyId = "";
    // Read from the arguments start() hands on when the view is built, and used by its loads.
    private String discussId;
    TextView contentView;
    TextView titleView;
    TextView replyCountView;
    TextView timeView;
    NoScrollGridView imageGrid;
    View headerView;
    private Dialog replyDialog;
    List<String> imagePaths;

    public static void start(Activity context, ParamMap map) {
        FragmentContainerActivity.launch(context, DiscussionContentFragment.class, map);
    }

    /**
     * If building the JSON throws, the stack trace is printed and no request is sent.
     */
    final void loadDiscussion() {
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("id", discussId);
            RequestManager.getInstance().postJson("/info/discuss-info", jsonObject, new DiscussionContentCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs discussion to be set and the dialog to have been built, because it reads
     * discussion.getId() and replyEdit without null checks. showReplyDialog is the only place here
     * that assigns replyEdit.
     */
    final void sendReply() {
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("discussId", discussion.getId());
            jsonObject.put("content", replyEdit.getText().toString());
            // The "replyId" key is left out entirely rather than sent as an empty string.
            if (!StringUtils.isEmpty(replyId)) {
                jsonObject.put("replyId", replyId);
            }
            RequestManager.getInstance().postJson("/info/discuss-reply-add", jsonObject, new ReplyAddCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog and its views are built on the first call only. Later calls just show the same
     * dialog, which keeps any text still in replyEdit.
     */
    public void showReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new Dialog(activity, R.style.custom_dialog);
            replyDialog.setCanceledOnTouchOutside(true);
            Window win = replyDialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.x = 120;
            lp.y = 100;
            // The new LayoutParams replace the window's attributes, so the dialog spans the full
            // width and is only as tall as its content.
            win.setAttributes(lp);
            replyDialog.setContentView(R.layout.layout_replay);
            replyEdit = (EditText) replyDialog.findViewById(R.id.et_reply_content);
            replyDialog.findViewById(R.id.btn_send).setOnClickListener(new ReplySubmitClickListener(this));
            // Clicking the dialog's root layout runs the hide listener, so a click outside the
            // edit box can close it.
            replyDialog.findViewById(R.id.dialog_layout).setOnClickListener(new ReplyDialogHideClickListener(this));
        }
        replyDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden. Otherwise it clears replyId
     * and the text before dismissing, so the next open starts blank.
     */
    public void hideReplyDialog() {
        if (replyDialog != null && replyDialog.isShowing()) {
            replyId = "";
            replyEdit.setText("");
            replyDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("吐槽详情", 1, null);
        // getArguments() must not be null. A missing "id" leaves discussId null, and that null is
        // then put into the load request.
        discussId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_ui_discussion_content, container, false);
        imagePaths = new ArrayList();
        // Must run after inflation and before mRecyclerView is used below, because binding is what
        // assigns that field.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new DiscussionContentErrorRetryListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new DiscussionContentEmptyRetryListener(this));

        replyAdapter = new ReplyAdapter(context);
        DiscussionContentHolder holder = new DiscussionContentHolder(this);
        // The header holder is added before the adapter is attached, so the discussion body comes
        // before the replies.
        replyAdapter.addHeaderItem(holder);
        mRecyclerView.setAdapter(replyAdapter);
        mRecyclerView.setRefreshListener(this);

        replyAdapter.setListener(new DiscussionContentIdListener(this));
        replyAdapter.setOnItemClickListener(new ReplyItemClickListener(this));
        loadDiscussion();
        return view;
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same request as the first load, for the same discussId.
        loadDiscussion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views, then cancels pending requests on both paths this fragment posts to.
        ButterKnife.unbind(this);
        RequestManager.getInstance().cancelRequests("/info/discuss-reply-add");
        RequestManager.getInstance().cancelRequests("/info/discuss-info");
    }

    @OnClick(R.id.tv_add_reply)
    void onClick(View view) {
        // A logged-out user is sent to LoginRegisterActivity and the dialog is not opened.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            startActivity(new Intent(activity, LoginRegisterActivity.class));
        } else {
            showReplyDialog();
        }
    }
}
