/*
 * Lists the cities of one province and saves the user's choice. start() records the province in
 * static fields, and onCreateView reads them to load cities from the local database, falling back
 * to a region-list request when none are stored. A city chosen from the adapter is sent with the
 * province id in an edit-info request. Both paths are cancelled in onDestroyView.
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
import com.velteno.CityInfoDao;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.CityAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.DatabaseManager;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class CityChoiceFragment extends BaseFragment {
    @Bind(R.id.list)
    ListView mList;

    CityAdapter cityAdapter;
    CityInfoDao cityInfoDao;

    List<CityInfo> cities;
    /**
     * Static, so one value is shared by every instance; the last call to start() decides which
     * province all of them show and submit.
     */
    static String provinceName;
    static String provinceId;
    static int pickerType;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, CityChoiceFragment.class, param);
        // The casts require "id" and "name" to hold Strings and "type" to hold an Integer; a
        // missing "type" fails on unboxing.
        provinceId = (String) param.get("id");
        provinceName = (String) param.get("name");
        pickerType = (int) param.get("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("选择城市", 1, null);
        View rootView = inflater.inflate(R.layout.fragment_ui_choice_city, container, false);
        // The list must exist before the adapter is built on it, and the adapter must be set
        // before loadCities() fills the list and calls notifyDataSetChanged.
        cities = new ArrayList<>();
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initDao();
        cityAdapter = new CityAdapter(context, cities, new CityChoiceListener(this));
        mList.setAdapter(cityAdapter);
        loadCities();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/purview/user/edit-info");
        RequestManager.getInstance().cancelRequests("/base/region-list");
    }

    private void initDao() {
        cityInfoDao = DatabaseManager.getInstance(context).getSession().getCityInfoDao();
    }

    //加载城市
    private void loadCities() {
        List<CityInfo> cityInfoList = cityInfoDao.queryBuilder()
                .where(CityInfoDao.Properties.ParentId.eq(provinceId))
                .list();
        // A null or empty query result both fall to the network request, so a province with no
        // stored cities is always fetched.
        if (cityInfoList != null && cityInfoList.size() > 0) {
            cities.addAll(cityInfoList);
            cityAdapter.notifyDataSetChanged();
        } else {
            try {
                JSONObject object = JsonFactory.newJsonObject();
                // Type "2" with a parent id asks for the child regions of that province.
                object.put("type", "2");
                object.put("parentId", provinceId);
                RequestManager.getInstance().postJson("/base/region-list", object,
                        new CityListCallback(this, context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //选择城市
    void selectCity(int position) {
        try {
            JSONObject object = JsonFactory.newJsonObject();
            object.put("provinceId", provinceId);
            // position indexes cities, so it must be within the list the adapter currently shows.
            object.put("cityId", cities.get(position).getId());
            RequestManager.getInstance().postJson("/purview/user/edit-info", object,
                    new CityConfirmCallback(this, context, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
