/*
 * Collects an application for design supervision. Name, phone, area and an optional request are
 * typed in, while city, floor and budget are chosen elsewhere. City and floor arrive as tagged
 * EventBus events from picker screens; the budget list is fetched once from the category endpoint
 * and offered in an item dialog. Every input change runs updateSubmitButton, which enables submit
 * only when all six required displays are non-empty, and submitDesign then posts the collected
 * values. EventBus registration and the two request paths last from onCreateView to onDestroyView.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.StringUtils;
import com.velteno.CityInfo;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.FloorChoicFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.ProChoiceFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;
import com.dormenex.ttjz.user_provide.http.entity.FloorInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddDesignFragment extends BaseFragment {

    @Bind(R.id.et_name) EditText mEtName; // 您的姓名
    @Bind(R.id.et_phone) EditText mEtPhone; // 联系方式
    @Bind(R.id.et_area) EditText mEtArea; // 房屋面积
    @Bind(R.id.tv_city) TextView mTvCity; // 所在城市
    @Bind(R.id.tv_floor) TextView mTvFloor; // 小区楼盘
    @Bind(R.id.tv_budget) TextView mTvBudget; // 装修预算
    @Bind(R.id.et_request) EditText mEtRequest; // 装修要求
    @Bind(R.id.btn_submit) Button mBtnSubmit;

    private CityInfo city;
    private FloorInfo floor;
    /**
     * Static, so it holds the value from the most recent start() call for every instance rather
     * than one per screen. Nothing shown in this class reads it.
     */
    static int type;
    /**
     * Sent as budgetId on submit. Nothing in this class assigns it, so it stays null until it is
     * set from outside this class.
     */
    String budgetId;
    /**
     * Empty until loaded; its size decides whether a budget tap fetches the list or shows it.
     */
    List<CategoryInfo> budgets;

    public static void start(Activity activity, ParamMap args) {
        FragmentContainerActivity.launch(activity, AddDesignFragment.class, args);
        // The cast unboxes the stored value, so args must hold an Integer under "type". A missing
        // key throws NullPointerException, and that happens after the launch has already been
        // requested.
        type = (int) args.get("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("申请监理", 1, null);
        // A new list on each view creation, so after the view is recreated the budgets are fetched
        // again on the next tap.
        budgets = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_ui_add_design, container, false);
        ButterKnife.bind(this, view);
        // Registered here so the city and floor picker screens can deliver results through tagged
        // events; unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/base/category-list");
        RequestManager.getInstance().cancelRequests("/diy/design-add");
    }

    @Subscriber(tag = "add_design_choice_city")
    void choiceCity(CityInfo cityInfo) {
        // The object is kept for its id on submit, while the TextView text feeds the enable check.
        city = cityInfo;
        mTvCity.setText(city.getName());
        updateSubmitButton();
    }

    @Subscriber(tag = "add_design_choice_floor")
    void choiceFloor(FloorInfo floorInfo) {
        floor = floorInfo;
        mTvFloor.setText(floor.getName());
        updateSubmitButton();
    }

    @OnClick({R.id.ll_city, R.id.ll_floor, R.id.ll_budget, R.id.btn_submit})
    void OnClick(View view) {
        switch (view.getId()){
            case R.id.ll_city:
                ParamMap args = new ParamMap();
                // The province picker is told which mode to use through "type" = 1.
                args.put("type",1);
                ProChoiceFragment.start(activity,args);
                break;
            case R.id.ll_floor:
                // The floor picker is opened with no arguments.
                FloorChoicFragment.start(activity,null);
                break;
            case R.id.ll_budget:
                // Budgets are fetched on the first tap, and the choice dialog opens once they
                // arrive; later taps open it at once.
                if (0 == budgets.size()) {
                    loadBudgets();
                } else {
                    showBudgetChoice();
                }
                break;
            case R.id.btn_submit:
                submitDesign();
                break;
        }
    }

    /**
     * One handler serves all three inputs; the text itself is ignored because updateSubmitButton
     * reads every field again.
     */
    @OnTextChanged({ R.id.et_name, R.id.et_phone, R.id.et_area })
    void OnTextChanged(CharSequence text) {
        updateSubmitButton();
    }

    private void submitDesign() {
        String clientName = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String area = mEtArea.getText().toString();
        String request = mEtRequest.getText().toString();
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("name", clientName);
            jsonObject.put("phone", phone);
            jsonObject.put("acreage", area);
            // city.getId() and floor.getId() need both pickers to have delivered an object,
            // because submit is enabled by their TextViews being non-empty.
            jsonObject.put("cityId", city.getId());
            jsonObject.put("floorId", floor.getId());
            // With org.json, putting a null value removes the key, so a null budgetId leaves
            // budgetId out of the request.
            jsonObject.put("budgetId", budgetId);
            // The request text is optional and is sent as "demand" only when it is non-empty.
            if (!StringUtils.isEmpty(request)) {
                jsonObject.put("demand", request);
            }
            RequestManager.getInstance().postJson("/diy/design-add", jsonObject, new AddDesignSubmitCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void showBudgetChoice() {
        // items keeps the order of budgets, so position i in the dialog matches budgets.get(i).
        String[] items = new String[budgets.size()];
        for (int i = 0; i < budgets.size(); i++) {
            items[i] = budgets.get(i).getCatName();
        }
        // The listener gets this fragment, which gives it access to budgets, mTvBudget and
        // updateSubmitButton.
        AlertDialogUtil.showItemsDialog(context, "装修预算", items, new CategoryPickerListener(this));
    }

    private void loadBudgets() {
        try {
            JSONObject jsonObject = JsonFactory.newJsonObject();
            // "budget" selects which category list the server returns.
            jsonObject.put("type", "budget");
            RequestManager.getInstance().postJson("/base/category-list",
                    jsonObject, new CategoryListCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: name, phone and area are filled and city and floor are chosen, but the budget text
     * is empty, so the button stays disabled. Once a budget name appears, the next call enables
     * it.
     */
    final void updateSubmitButton() {
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String area = mEtArea.getText().toString();
        String city = mTvCity.getText().toString();
        String floor = mTvFloor.getText().toString();
        String budget = mTvBudget.getText().toString();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(area) ||
                StringUtils.isEmpty(city) || StringUtils.isEmpty(floor) || StringUtils.isEmpty(budget)) {
            mBtnSubmit.setEnabled(false);
        } else {
            mBtnSubmit.setEnabled(true);
        }
    }

}
