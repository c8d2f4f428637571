/*
 * Shows one acceptance record: its text comes from the launch arguments, and its list is filled by
 * a POST to the acceptance-info endpoint, keyed by the "id" argument. onCreateView reads both
 * arguments, binds the views, wires pull-to-refresh and passes itself to the error-view and
 * empty-view click listeners, then starts the first load. The pull-to-refresh path goes through
 * onRefresh into loadAcceptanceInfo, and the reply is handed to AcceptanceContentCallback together
 * with this fragment. onDestroyView unbinds the views and cancels requests for that endpoint's
 * URL.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.AcceptanceRecordsAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.AcceptanceRecordsInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验收详情
 */
public class AcceptanceContentFragmet extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    AcceptanceRecordsAdapter adapter;

    /**
     * Read from the arguments start() hands on, so each screen keeps its own record, also when it
     * is restored.
     */
    private String acceptanceId;

    private String contentText;

    List<AcceptanceRecordsInfo> records;

    public AcceptanceContentFragmet() {
        super();

    }

    /**
     * The map is handed to FragmentContainerActivity.launch; onCreateView later reads "id" and
     * "content" from getArguments().
     */
    public static void start(Activity activity, ParamMap map) {
        FragmentContainerActivity.launch(activity, AcceptanceContentFragmet.class, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("\u9a8c\u6536\u8be6\u60c5", 1, null);
        // Must be read before loadAcceptanceInfo runs at the end of this method, because the
        // request body carries it.
        acceptanceId = getArguments().getString("id");
        contentText = getArguments().getString("content");

        records = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_ui_acceptancecontent, container, false);
        ButterKnife.bind(this, view);
        mTvContent.setText(contentText);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AcceptanceRecordsAdapter(context, activity);
        // Each pull calls onRefresh, which reissues the same request with the same id.
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        // The error and empty views belong to the EasyRecyclerView, so their clickable roots are
        // found through it rather than in the fragment layout.
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new AcceptanceRetryListener(this));

        TextView tvEmpty = (TextView) mRecyclerView.getEmptyView().findViewById(R.id.tv_empty);
        tvEmpty.setText("\u6682\u65e0\u9a8c\u6536\u4fe1\u606f");
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new AcceptanceRefreshClickListener(this));

        // Runs on every view creation, so the list is reloaded each time this view is rebuilt.
        loadAcceptanceInfo();
        return view;
    }

    @Override
    public void onRefresh() {
        loadAcceptanceInfo();
    }

    // 验收信息
    final void loadAcceptanceInfo() {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // If the "id" argument was absent, JSONObject.put with a null value leaves the key out
            // of the body instead of sending null.
            params.put("id", acceptanceId);
            String url = "/purview/acceptance/acceptance-info";
            RequestManager.getInstance().postJson(url, params, new AcceptanceContentCallback(this, context));
        } catch (JSONException e) {
            // Reached only if put fails; no request is sent, so the list keeps whatever state it
            // had.
            e.printStackTrace();
        }
    }


    // 解绑视图并取消未完成的请求
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // This string must stay identical to the URL posted in loadAcceptanceInfo, or the pending
        // request is not matched.
        RequestManager.getInstance().cancelRequests("/purview/acceptance/acceptance-info");
    }
}
