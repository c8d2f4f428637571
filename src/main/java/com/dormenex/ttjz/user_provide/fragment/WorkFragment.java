/*
 * A paged list of workers for one work id, loaded from the worker-list path ten at a time into a
 * WorkerAdapter. newInstance stores the id under "workerId", and onCreateView reads it back and
 * starts a first-page load only when no workers are held yet. Pull-to-refresh reloads page 1, and
 * load-more requests the page pageNumber holds. The list and adapter outlive the view, since
 * onCreateView creates them only when they are null.
 */
package com.dormenex.ttjz.user_provide.fragment;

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
import com.dormenex.ttjz.user_provide.adapter.WorkerAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.WorkerInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页流程
 *
 */
public class WorkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {


    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    WorkerAdapter adapter;
    List<WorkerInfo> workers;

    /**
     * Replaced in onCreateView by the value from the arguments; "0" is used only before that point.
     */
    private String workId = "0";
    /**
     * 1-based; loadType 0 resets it to 1 before the request.
     */
    int pageNumber = 1;
    private int pageSize = 10;

    public static WorkFragment newInstance(String workId){
        WorkFragment workFragment = new WorkFragment();

        Bundle bundle = new Bundle();
        // The key "workerId" must match the one onCreateView reads back.
        bundle.putString("workerId", workId);
        workFragment.setArguments(bundle);

        return workFragment;
    }

    /**
     * 加载专业工人列表，loadType 为 0 时从第一页重新加载
     */
    void loadWorkers(final int loadType) {
        // Example: onRefresh posts workId, pageNumber 1 and pageSize 10, while onLoadMore posts
        // the same workId with the current pageNumber.
        if(loadType == 0){
            pageNumber = 1;
        }
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            // workId is the id of the trade category the page lists.
            jsonObject.put("workId", workId);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageSize", pageSize);
            // Requests on this path are cancelled by WorkersFragment.onDestroyView, not by this
            // fragment's own onDestroyView.
            RequestManager.getInstance().postJson("/worker/worker-list", jsonObject,
                    new WorkListCallback(this, context, loadType));
        } catch (JSONException e) {
            // A JSON failure skips the request, so the list stays in whatever state it showed.
            e.printStackTrace();
        }
    }

    // 供同包的监听器和回调调用
    static void loadList(WorkFragment fragment, int loadType) {
        fragment.loadWorkers(loadType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Precondition: the fragment was created through newInstance, so the arguments hold a
        // String under "workerId".
        workId = (String) getArguments().get("workerId");

        View view = inflater.inflate(R.layout.layout_easyrecyclerview, container, false);
        ButterKnife.bind(this, view);

        // The list and adapter are created only once per fragment instance, so rows already loaded
        // survive when the view is recreated.
        if(workers == null)
            workers = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        if(adapter == null){
            adapter = new WorkerAdapter(context);
            adapter.setMoreView(R.layout.view_more, this);
            adapter.setNoMoreView(R.layout.view_nomore);
        }
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        // The error and empty placeholders get new listeners for each view, both holding this
        // fragment.
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new WorkFragmentRetryClickListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new WorkFragmentRefreshClickListener(this));

        // A held list that already has rows just shows the recycler again instead of refetching.
        if(workers.size() == 0){
            loadWorkers(0);
        }else {
            mRecyclerView.showRecycler();
        }

        return view;
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadWorkers(0);
    }

    @Override
    public void onLoadMore() {
        // loadType 1 leaves pageNumber unchanged and is passed on to WorkListCallback.
        loadWorkers(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears mRecyclerView while the list and adapter stay on the fragment.
        ButterKnife.unbind(this);
    }
}
