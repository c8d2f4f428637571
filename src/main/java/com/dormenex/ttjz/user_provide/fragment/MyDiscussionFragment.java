/*
 * Shows the user's own discussions as a paged list, fetched ten at a time from the my-discuss-list
 * path. onCreateView binds the views, registers with EventBus, builds the adapter and click
 * listeners and starts a first-page load. Pull-to-refresh and an "add_discussion" event reload
 * page 1, while load-more requests the page pageNumber holds. onDestroyView undoes the binding and
 * the registration and cancels pending list requests.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.DiscussionAdapter;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的吐槽
 *
 */
public class MyDiscussionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    /**
     * A 1-based page index sent with each request. loadType 0 sets it back to 1, and other loads
     * send it unchanged.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    DiscussionAdapter adapter;
    /**
     * Replaced with a new empty list on each onCreateView.
     */
    List<DiscussionInfo> discussions;

    /**
     * 我的吐槽列表，loadType 为 0 时从第一页重新加载
     */
    void loadDiscussions(final int loadType) {
        // Example: a refresh sends pageNumber 1 and pageSize 10, while a load-more sends whatever
        // page pageNumber now holds.
        if(loadType == 0){
            pageNumber = 1;
        }
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageSize", pageSize);
            // Cancelled by path in onDestroyView(), so this path string must match the one passed to
            // cancelRequests.
            RequestManager.getInstance().postJson("/info/my-discuss-list", jsonObject,
                    new MyDiscussionListCallback(this, context, loadType));
        } catch (JSONException e) {
            // If building the JSON fails, no request is sent and the list keeps its current state.
            e.printStackTrace();
        }
    }

    public static void start(Activity activity, ParamMap paramMap){
        FragmentContainerActivity.launch(activity, MyDiscussionFragment.class, paramMap);
    }

    // 供同包的监听器和回调调用
    static void loadList(MyDiscussionFragment fragment, int loadType) {
        fragment.loadDiscussions(loadType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();
        containerActivity.setupToolbar("我的吐槽", 1, null);
        View view = inflater.inflate(R.layout.layout_easyrecyclerview, container, false);
        ButterKnife.bind(this, view);
        // Registration here must be paired with the unregister in onDestroyView(); otherwise the
        // "add_discussion" event would reach a fragment whose views are unbound.
        EventBus.getDefault().register(this);
        // The list is recreated here, so the size check below finds it empty and a first-page load
        // runs on each view creation.
        discussions = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DiscussionAdapter(context);
        // These are the footer layouts for load-more and no-more. This fragment is the
        // LoadMoreListener that the more view reports to.
        adapter.setMoreView(R.layout.view_more, this);
        adapter.setNoMoreView(R.layout.view_nomore);
        adapter.setOnItemClickListener(new MyDiscussionItemClickListener(this));
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // Taps on the error and empty placeholders go to listeners that hold this fragment.
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new MyDiscussionRetryClickListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new MyDiscussionRefreshClickListener(this));

        if(discussions.size() == 0){
            loadDiscussions(0);
        }else {
            mRecyclerView.showRecycler();
        }

        // The container's right toolbar button shows the add icon, and its taps go to
        // MyDiscussionAddClickListener.
        containerActivity.setRightButton(R.mipmap.add, new MyDiscussionAddClickListener(this));

        return view;
    }

    /**
     * 发表吐槽成功后刷新列表
     */
    @Subscriber(tag = "add_discussion")
    void addDiscussionOk(String action){
        // The string payload is not read, so any event with this tag reloads page 1.
        loadDiscussions(0);
    }


    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadDiscussions(0);
    }

    @Override
    public void onLoadMore() {
        // loadType 1 keeps pageNumber as it is and passes 1 on to MyDiscussionListCallback.
        loadDiscussions(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind runs MyDiscussionFragment$$ViewBinder.unbind, which sets
        // mRecyclerView to null.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/info/my-discuss-list");
    }
}
