/*
 * Province picker: it shows provinces from the local database and falls back to a network request
 * when the table is empty. It closes its activity once a city choice is published on EventBus.
 * onCreateView creates the list, DAO and adapter before loading, so loadRegions fills the same
 * list the adapter displays. start launches the container activity for this fragment and records
 * the requested type in a static field.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velteno.CityInfo;
import com.velteno.ProInfo;
import com.velteno.ProInfoDao;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.ProInfoAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.DatabaseManager;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;
import com.dormenex.ttjz.user_provide.widget.Sidebar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @描述: 选择省份页面.
 */

public class ProChoiceFragment extends BaseFragment {
    @Bind(R.id.list)
    ListView mList;
    @Bind(R.id.sidebar)
    Sidebar mSidebar;
    /**
     * Static, so the value from the most recent start call is shared by every instance.
     */
    static int choiceType = 0;
    ProInfoAdapter adapter;
    List<ProInfo> proInfos;
    /**
     * Set in initDao, which must run before loadRegions queries it.
     */
    ProInfoDao proInfoDao;

    private void initDao() {
        proInfoDao = DatabaseManager.getInstance(context).getSession().getProInfoDao();
    }

    private void loadRegions() {
        // Local rows are used as they are when any exist; the network is asked only when the query
        // returns nothing.
        List<ProInfo> proList = proInfoDao.queryBuilder().list();
        if (proList != null && proList.size() > 0) {
            // Appends to the list the adapter holds, then notifies it; replacing proInfos with a
            // new list would leave the adapter showing the old one.
            proInfos.addAll(proList);
            adapter.notifyDataSetChanged();
        } else {
            try {
                JSONObject object = JsonFactory.newJsonObject();
                object.put("type", "1");
                // On this path the list stays empty for now; any rows arrive through
                // RegionListCallback.
                RequestManager.getInstance().postJson("/base/region-list", object, new RegionListCallback(this, context));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public static void start(Activity from, ParamMap params) {
        FragmentContainerActivity.launch(from, ProChoiceFragment.class, params);
        // params must be non-null and hold an Integer under "type". The cast unboxes it, so null
        // params or a missing key throw here, after the launch call has already run.
        choiceType = (int) params.get("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("选择省份", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_choice_pro, container, false);
        // Created before the adapter so both share one list instance.
        proInfos = new ArrayList<>();
        initDao();
        ButterKnife.bind(this, view);
        // Registration enables the two @Subscriber methods below; the unregister in onDestroyView
        // stops them.
        EventBus.getDefault().register(this);
        mSidebar.setListView(mList);
        adapter = new ProInfoAdapter(context, R.layout.item_region, proInfos, new ProChoiceItemClickListener(this));
        mList.setAdapter(adapter);
        loadRegions();
        return view;
    }

    /**
     * Either a "city" string or an "add_design_choice_city" CityInfo event finishes the hosting
     * activity; the payload itself is not used.
     */
    @Subscriber(tag = "city")
    void choiceOk(String city) {
        activity.finish();
    }

    @Subscriber(tag = "add_design_choice_city")
    void addChoiceOk(CityInfo city) {
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Cancelling by path keeps RegionListCallback from filling a list whose views are unbound.
        RequestManager.getInstance().cancelRequests("/base/region-list");
    }
}
