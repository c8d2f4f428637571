/*
 * Screen with a tab strip above a pager, opened through FragmentContainerActivity. Each
 * onCreateView sets the toolbar title, starts an empty category list, binds the pager and tab
 * layout, and posts a request for categories of type "work". The response goes to
 * WorkersCategoryCallback, which holds this fragment. onDestroyView cancels requests on the
 * category path and on the worker-list path that WorkFragment uses.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装修工人主页
 *
 */
public class WorkersFragment extends BaseFragment {

    @Bind(R.id.vp_worker)
    ViewPager mVpWorker;
    @Bind(R.id.tl_title)
    TabLayout mTlTitle;

    /**
     * Replaced by a new empty list on each onCreateView. WorkersCategoryCallback is given the
     * fragment and, with it, this field.
     */
    List<CategoryInfo> categories;

    /**
     * 加载工种分类
     */
    private void loadCategories() {
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("type", "work");
            RequestManager.getInstance().postJson("/base/category-list", jsonObject,
                    new WorkersCategoryCallback(this, context));
        } catch (JSONException e) {
            // A JSON failure means no category request is sent.
            e.printStackTrace();
        }
    }

    public static void start(Activity activity, ParamMap paramMap){
        FragmentContainerActivity.launch(activity, WorkersFragment.class, paramMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();
        containerActivity.setupToolbar("装修工人", 1, null);

        categories = new ArrayList<>();

        View view = inflater.inflate(R.layout.fragment_ui_worker, container, false);
        ButterKnife.bind(this, view);

        // This is called after ButterKnife.bind, so mVpWorker and mTlTitle are set before any
        // response can reach the callback.
        loadCategories();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // These paths must equal the strings passed to postJson here and in
        // WorkFragment.loadWorkers for the cancellation to match.
        RequestManager.getInstance().cancelRequests("/base/category-list");
        RequestManager.getInstance().cancelRequests("/worker/worker-list");
    }
}
