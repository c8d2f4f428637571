/*
 * Shows a paged list of discussions with an add button in its own toolbar. loadPage posts
 * pageNumber and pageSize to "/info/discuss-list" with a DiscussionListCallback that carries the
 * load type. Pull-to-refresh and the "add_discussion" EventBus event reload from page 1, and the
 * adapter's load-more calls loadPage(1). The list and adapter outlive view recreation: both are
 * created only when null, and a non-empty list is shown again without a new request. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroyView.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.util.ScreenUtils;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.adapter.DiscussionAdapter;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DiscussionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @Bind(R.id.ll_statusBar)
    LinearLayout mLlStatusBar;
    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    DiscussionAdapter discussionAdapter;
    List<DiscussionInfo> discussions;
    @Bind(R.id.ibtn_right)
    ImageButton mIbtnRight;

    /**
     * Sent unchanged as "pageSize" on every request.
     */
    private int pageSize = 10;
    /**
     * loadPage only resets this to 1 and never advances it, so loadPage(1) sends whatever number
     * it currently holds.
     */
    int pageNumber = 1;


    // A load type of 0 starts again from the first page.
    void loadPage(final int loadType) {
        if (loadType == 0) {
            pageNumber = 1;
        }
        try {
            JSONObject params = JsonFactory.newJsonObject();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            RequestManager.getInstance().postJson("/info/discuss-list", params, new DiscussionListCallback(this, context, loadType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discussion, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        ViewGroup.LayoutParams layoutParams = mLlStatusBar.getLayoutParams();
        // Adds the status bar height to the strip's laid-out height. For example, a height of 48
        // with a 24-pixel status bar becomes 72. The params come from the freshly inflated view,
        // so the sum does not build up across view recreations.
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity) + layoutParams.height;
        mLlStatusBar.setLayoutParams(layoutParams);
        // The padded strip is shown from Lollipop on and hidden on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLlStatusBar.setVisibility(View.VISIBLE);
        } else {
            mLlStatusBar.setVisibility(View.GONE);
        }
        mTvToolbarTitle.setText("装修吐槽");
        mIbtnRight.setImageDrawable(getResources().getDrawable(R.mipmap.add));
        mIbtnRight.setVisibility(View.VISIBLE);

        // Kept across view recreation, so a returning view reuses loaded items instead of starting
        // empty.
        if (discussions == null) {
            this.discussions = new ArrayList<>();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (this.discussionAdapter == null) {
            this.discussionAdapter = new DiscussionAdapter(context);
            // Registers this fragment as the load-more listener, which is how onLoadMore gets
            // called.
            this.discussionAdapter.setMoreView(R.layout.view_more, this);
            this.discussionAdapter.setNoMoreView(R.layout.view_nomore);
            this.discussionAdapter.setOnItemClickListener(new DiscussionItemClickListener(this));
        }
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(discussionAdapter);
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new DiscussionRetryClickListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new DiscussionRefreshClickListener(this));
        // Only an empty list triggers a fresh first-page load. Otherwise the existing items are
        // shown straight away.
        if (discussions.size() == 0) {
            loadPage(0);
        } else {
            mRecyclerView.showRecycler();
        }

        return view;
    }

    @OnClick(R.id.ibtn_right)
    void add() {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            startActivity(new Intent(activity, LoginRegisterActivity.class));
        } else {
            AddDiscussionFragment.start(activity, null);
        }
    }

    /**
     * The String payload is ignored; any post with this tag reloads the list from page 1.
     */
    @Subscriber(tag = "add_discussion")
    void addDiscussionOk(String empty) {
        loadPage(0);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadPage(0);
    }

    @Override
    public void onLoadMore() {
        loadPage(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Balances the register in onCreateView so that each view lifetime has exactly one
        // registration.
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/info/discuss-list");
    }
}
