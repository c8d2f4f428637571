/*
 * Shows a paged supplier list in an EasyRecyclerView with pull-to-refresh, a load-more footer, and
 * retry taps on the error and empty views. Each load posts pageNumber and pageSize to
 * /supplier/supplier-list and hands the result, with the load type, to BusinessListCallback. A
 * refresh resets pageNumber to 1; a load more sends the current pageNumber, which nothing in this
 * class advances. The request is cancelled by path when the view is destroyed.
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
import com.dormenex.ttjz.user_provide.adapter.BusinessListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.BusinessInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家列表
 */
public class BusinessFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {


    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    List<BusinessInfo> businessList;
    BusinessListAdapter adapter;
    /**
     * One-based page index sent with each request; every load of type 0 resets it to 1.
     */
    int pageNumber = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentContainerActivity hostActivity = (FragmentContainerActivity) getActivity();
        hostActivity.setupToolbar("商家列表", 1, null);
        businessList = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_ui_business, container, false);
        ButterKnife.bind(this, view);
        // The adapter gets its more and no-more footers and its item listener before it is
        // attached, and the first load starts only after every listener is in place.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BusinessListAdapter(context);
        adapter.setMoreView(R.layout.view_more, this);
        adapter.setNoMoreView(R.layout.view_nomore);
        adapter.setOnItemClickListener(new BusinessItemClickListener(this));
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // Error-view and empty-view taps both retry the load; both listeners hold this fragment.
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new BusinessErrorRetryListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new BusinessEmptyRetryListener(this));
        loadList(0);
        return view;
    }

    /**
     * 加载商家列表
     *
     * @param loadType 0刷新,1加载更多
     */
    void loadList(int loadType) {

        // For any loadType other than 0 the page number is left as it is. For example, once
        // pageNumber has become 3, a load more asks for page 3 with 10 items.
        if (loadType == 0) {
            pageNumber = 1;
        }
        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("pageNumber", pageNumber);
            json.put("pageSize", pageSize);
            RequestManager.getInstance().postJson("/supplier/supplier-list", json, new BusinessListCallback(this, context, loadType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadList(0);
    }

    @Override
    public void onLoadMore() {
        loadList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        RequestManager.getInstance().cancelRequests("/supplier/supplier-list");
    }


}
