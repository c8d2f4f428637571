/*
 * Lists acceptance results in an expandable list under a pull-to-refresh wrapper, and uses
 * showState to switch between the loading, error, empty and content panels. onCreateView binds the
 * views, shows the loading panel, attaches an adapter over the acceptances list and posts to the
 * acceptance-list endpoint. AcceptanceListCallback and AcceptanceListRefreshListener are each
 * given this fragment, one for the reply and one for pulls. onDestroyView unbinds and cancels
 * requests for that endpoint.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.AcceptanceListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 验收结果列表
 */
public class AcceptanceListFragmet extends BaseFragment {

    @Bind(R.id.elv_list)
    ExpandableListView mElvList;
    @Bind(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    @Bind(R.id.layout_error)
    LinearLayout mLayoutError;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    List<AcceptanceInfo> acceptances;
    AcceptanceListAdapter adapter;

    public AcceptanceListFragmet() {

    }

    /**
     * The map goes to FragmentContainerActivity.launch; this screen reads no arguments of its own.
     */
    public static void start(Activity activity, ParamMap map) {
        FragmentContainerActivity.launch(activity, AcceptanceListFragmet.class, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("\u9a8c\u6536\u7ed3\u679c", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_acceptancelist, container, false);
        ButterKnife.bind(this, view);
        // showState touches bound panels, so it can only run after ButterKnife.bind; state 1 keeps
        // the loading panel up until showState is called again.
        showState(1);
        acceptances = new ArrayList<>();
        mRefreshView.setColorSchemeResources(R.color.app_style_color, R.color.app_style_color, R.color.app_style_color);
        mRefreshView.setOnRefreshListener(new AcceptanceListRefreshListener(this));
        // acceptances is created a few lines above so the adapter constructor never receives null.
        adapter = new AcceptanceListAdapter(context, activity, acceptances);
        mElvList.setAdapter(adapter);

        loadAcceptanceList();
        return view;
    }


    /**
     * 根据不同页面显示状态
     * 状态 1、加载中 2、错误 3、空 其他、显示内容
     *
     * @param state 状态
     */
    void showState(int state) {

        // All four panels are hidden first so that exactly one ends up visible; for example,
        // showState(3) hides content, error and loading, then shows only the empty panel.
        mLlContent.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.GONE);


        if (state == 1) {
            mLlLoading.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            mLayoutError.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
        } else {
            // Any value other than 1, 2 or 3, such as 0 or 4, falls through to the content panel.
            mLlContent.setVisibility(View.VISIBLE);
        }
    }


    // 验收列表
    final void loadAcceptanceList() {
        // Nothing is added to the object from JsonFactory, so the list request carries no fields
        // of its own.
        JSONObject params = JsonFactory.newJsonObject();
        String url = "/purview/acceptance/acceptance-list";
        RequestManager.getInstance().postJson(url, params, new AcceptanceListCallback(this, context));
    }


    // 解绑视图并取消未完成的请求
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Must be the same URL string posted in loadAcceptanceList.
        RequestManager.getInstance().cancelRequests("/purview/acceptance/acceptance-list");
    }
}
