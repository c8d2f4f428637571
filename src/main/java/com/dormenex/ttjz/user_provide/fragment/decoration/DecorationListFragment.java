/*
 * Lists the user's decorations in an expandable list with pull-to-refresh. onCreateView builds the
 * list and adapter around one shared decorations list, registers with EventBus and starts the
 * first load. loadDecorations posts to the my-decoration-list path and hands the response to
 * DecorationListCallback, and an "add_design_ok" event triggers a reload through it.
 * showPublishDialog shows a dialog with publish and cancel listeners. onDestroyView undoes the
 * registration and cancels pending list requests.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.DecorationListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.DecorateList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DecorationListFragment extends BaseFragment {

    @Bind(R.id.elv_list)
    ExpandableListView mElvList;
    @Bind(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;

    DecorationListAdapter adapter;
    List<DecorateList> decorations;

    /**
     * Runs for EventBus posts tagged add_design_ok while this fragment is registered, between
     * onCreateView and onDestroyView; the payload is ignored.
     */
    @Subscriber(tag = "add_design_ok")
    void addOk(String event) {
        loadDecorations();
    }

    final void loadDecorations() {
        // The body is an empty JSON object, so no filter is sent.
        JSONObject params = new JSONObject();
        RequestManager.getInstance().postJson("/purview/decoration/my-decoration-list", params, new DecorationListCallback(this, context));
    }

    final void showPublishDialog() {
            AlertDialogUtil.showDialog(context, "您尚未发布装修需求...",
                    "您可以马上去申请免费设计哦。",
                    "马上发布",  new DecorationListAddListener(this), "取消", new DecorationListCancelListener(this));
    }

    public static void start(Activity context, ParamMap param) {
        FragmentContainerActivity.launch(context, DecorationListFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("监理目录", 1, null);
        View v = inflater.inflate(R.layout.frgament_ui_decoration_list, container, false);
        // Created before the adapter, which receives this same list instance.
        decorations = new ArrayList<>();
        ButterKnife.bind(this, v);
        // Registered on every view creation; the unregister in onDestroyView must stay paired with
        // it.
        EventBus.getDefault().register(this);
        // Set up our SwipeRefreshLayout
        mRefreshView.setColorSchemeResources(R.color.app_style_color, R.color.app_style_color, R.color.app_style_color);
        mElvList.setDivider(null);
        mRefreshView.setOnRefreshListener(new DecorationListRefreshListener(this));
        adapter = new DecorationListAdapter(context,activity, decorations);
        mElvList.setAdapter(adapter);
        loadDecorations();
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/purview/decoration/my-decoration-list");
    }
}
