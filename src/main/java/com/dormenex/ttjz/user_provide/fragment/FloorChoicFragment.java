/*
 * Lists FloorInfo entries for the user to choose from. start opens the fragment inside
 * FragmentContainerActivity. onCreateView sets the toolbar, binds the ListView and registers with
 * EventBus. It then builds a new floors list and a FloorAdapter over it with a
 * FloorSelectItemClickListener, and calls loadFloors. loadFloors posts an empty JSON object to
 * "/base/floor-list", handing the reply to a FloorListCallback. onDestroyView unbinds the views,
 * unregisters from EventBus and cancels pending floor-list requests.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.FloorAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.FloorInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FloorChoicFragment extends BaseFragment {

    @Bind(R.id.list)
    ListView mList;
    FloorAdapter floorAdapter;
    List<FloorInfo> floors;

    /**
     * Nothing is put into the JSON object, so there is no JSONException to catch here, unlike the
     * other loaders.
     */
    private void loadFloors() {
        JSONObject params = JsonFactory.newJsonObject();
        RequestManager.getInstance().postJson("/base/floor-list", params, new FloorListCallback(this, context));
    }

    public static void start(Activity context, ParamMap map) {
        FragmentContainerActivity.launch(context, FloorChoicFragment.class, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("选择楼盘", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_choice_city, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // A new empty list is made on every view creation, so earlier results are not kept and
        // floors are always fetched again.
        floors = new ArrayList<>();
        floorAdapter = new FloorAdapter(context, floors, new FloorSelectItemClickListener(this));
        mList.setAdapter(floorAdapter);
        loadFloors();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/base/floor-list");
    }
}
