/*
 * Shows the team members of one order in a pull-to-refresh EasyRecyclerView under the order's
 * name. onCreateView reads the order id and name, registers with EventBus, wires the adapter, item
 * clicks, refresh, error-retry and empty-text views, then calls loadUsers. loadUsers posts the
 * order id to the user-list path and passes the response to TeamListCallback; pull-to-refresh and
 * an "Appraise" event both call it again. onDestroyView unregisters and cancels that path.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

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
import com.dormenex.ttjz.user_provide.adapter.TeamAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.TeamInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TeamFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the arguments start() hands on, so each screen keeps its own order, also when it
     * is restored.
     */
    private String orderId;
    String orderName;
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    TeamAdapter adapter;
    @Bind(R.id.tv_order_name)
    TextView mTvOrderName;

    /**
     * Created fresh in each onCreateView.
     */
    List<TeamInfo> teamInfos;

    /**
     * Tag and payload must both be "Appraise"; any other payload under this tag is ignored.
     */
    @Subscriber(tag = "Appraise")
    private void AppraiseBack(String event) {
        if ("Appraise".equals(event)) {
            loadUsers();
        }
    }

    final void loadUsers() {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // A null orderId is dropped from the body by put; on a JSONException no request is
            // sent.
            params.put("orderId", orderId);
            RequestManager.getInstance().postJson("/purview/decoration/user-list", params, new TeamListCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void start(Activity context, ParamMap param) {
        FragmentContainerActivity.launch(context, TeamFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("我的团队", 1, null);
        // A missing name leaves the title view empty.
        orderId = getArguments().getString("id");
        orderName = getArguments().getString("name");
        teamInfos = new ArrayList<>();
        View v = inflater.inflate(R.layout.fragment_ui_team, container, false);
        ButterKnife.bind(this, v);
        // Registered on every view creation and unregistered in onDestroyView; the two must stay
        // paired.
        EventBus.getDefault().register(this);
        mTvOrderName.setText(orderName);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TeamAdapter(context);
        adapter.setOnItemClickListener(new TeamItemSelectListener(this));

        // The fragment itself is the refresh listener, so a pull calls onRefresh and reloads.
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // Tapping the error view's ll_error area goes to TeamRetryClickListener.
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new TeamRetryClickListener(this));
        // The empty view must contain a TextView with id tv_empty, or the cast or setText fails.
        TextView tv = (TextView) mRecyclerView.getEmptyView().findViewById(R.id.tv_empty);
        tv.setText("该订单暂无团队信息");
        loadUsers();

        return v;
    }

    @Override
    public void onRefresh() {
        loadUsers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/purview/decoration/user-list");
    }
}
