/*
 * Shows a paged list of consult items under a custom toolbar whose top placeholder is stretched to
 * sit under the status bar. Each load posts pageNumber and pageSize to /info/consult-list and
 * passes the result, with its load type, to ConsultListCallback. consultList and adapter outlive
 * the view, so when the view is rebuilt a list that already holds items is shown again without a
 * new request. The request is cancelled by path when the view is destroyed.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.util.ScreenUtils;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.ConsultListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.ConsultInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装修咨询
 */
public class ConsultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {


    @Bind(R.id.ll_statusBar)
    LinearLayout mLlStatusBar;
    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    List<ConsultInfo> consultList;
    ConsultListAdapter adapter;

    int pageNumber = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consult, container, false);
        ButterKnife.bind(this, view);

        // Grows the placeholder by the status bar height, e.g. 48 plus 24 gives 72: the layout
        // height plus the bar's pixel height.
        ViewGroup.LayoutParams lp = mLlStatusBar.getLayoutParams();
        //增加顶部高度
        lp.height = lp.height + ScreenUtils.getStatusBarHeight(activity);
        mLlStatusBar.setLayoutParams(lp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //21及以上版本显示状态栏占位
            mLlStatusBar.setVisibility(View.VISIBLE);
        } else {
            //21以下版本不显示
            mLlStatusBar.setVisibility(View.GONE);
        }

        mTvToolbarTitle.setText("装修咨询");

        // The list and adapter are created only on the first view. The adapter's more and no-more
        // footers are therefore set once, and later views reuse the same adapter.
        if (consultList == null) {
            consultList = new ArrayList<>();
        }

        // A new layout manager is set every time, because the recycler view is a fresh instance
        // from each inflation.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        if(adapter==null){
            adapter=new ConsultListAdapter(context);
            adapter.setMoreView(R.layout.view_more, this);
            adapter.setNoMoreView(R.layout.view_nomore);
        }

        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        //添加错误和空界面点击重试事件
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new ConsultErrorRetryListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new ConsultEmptyRetryListener(this));

        // An empty list starts a fresh load of page 1; otherwise the kept items are shown directly
        // without any request.
        if(consultList.size()==0){
            loadList(0);
        }else{
            mRecyclerView.showRecycler();
        }

        return view;
    }


    /**
     * 加载咨询列表
     *
     * @param loadType 0刷新,1加载更多
     */
    void loadList(int loadType) {
        // Other load types keep pageNumber, so a load more requests the page currently stored,
        // e.g. page 2 with 10 items per page.
        if (loadType == 0) {
            pageNumber = 1;
        }
        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("pageNumber", pageNumber);
            json.put("pageSize", pageSize);
            RequestManager.getInstance().postJson("/info/consult-list", json, new ConsultListCallback(this, context, loadType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //重新加载咨询列表数据
    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadList(0);
    }

    //加载更多列表数据
    @Override
    public void onLoadMore() {
        loadList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        RequestManager.getInstance().cancelRequests("/info/consult-list");
    }

}
