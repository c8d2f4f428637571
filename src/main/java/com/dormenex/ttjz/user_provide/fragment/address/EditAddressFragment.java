/*
 * Form for creating or editing one address: contact, phone, region, street detail and a default
 * flag. onCreateView reads the title and an optional AddressInfo under value, and fills the form
 * from that address. Tapping the region text loads the province, city and county tree on first
 * use, or shows the picker over it once loaded; the three index fields hold the picker's
 * selection. The save button validates the form and shows every problem in one toast. Only when
 * all checks pass does it call submitAddress, which posts the fields to the save endpoint.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.base.PickerDialog;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;
import com.dormenex.ttjz.user_provide.http.entity.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 新增/编辑地址界面
 */
public class EditAddressFragment extends BaseFragment {

    @Bind(R.id.et_linkman)
    EditText mEtLinkman;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.tv_region_name)
    TextView mTvRegionName;
    @Bind(R.id.et_location)
    EditText mEtLocation;
    @Bind(R.id.cb_default)
    CheckBox mCbDefault;

    /**
     * Province tree with nested cities and counties. It starts as an empty list in onCreateView,
     * and an empty list tells saveAddress to request regions instead of opening the picker.
     */
    List<ProvinceInfo> provinces;

    /**
     * Current picker selection as indices into provinces, its cities and their counties. The
     * dialog opens at these positions and submitAddress reads them; all start at 0.
     */
    int provinceIndex;
    int cityIndex;
    int countyIndex;

    /**
     * Address being edited, or null for a new one. submitAddress sends its id and, when no regions
     * were loaded, its region ids.
     */
    AddressInfo address;

    private String title;

    /**
     * 请求省市区列表
     */
    private void loadRegions() {
        RequestManager
                .getInstance()
                .postForm("http://203.0.113.1:7070/member/region/list.json", AuthParams.authParams(), new RegionDataCallback(this, context));
    }

    /**
     * 展示区域选择器
     */
    final void showRegionPicker() {
        // The dialog opens at the saved indices, and RegionPickedListener receives the choice.
        PickerDialog dialog = new PickerDialog(context, provinces, provinceIndex, cityIndex, countyIndex, new RegionPickedListener(this));
        dialog.show();
    }

    /**
     * 提交地址
     */
    private void submitAddress() {
        Map<String, String> params = AuthParams.authParams();
        // A new address sends no id field.
        if (address != null) {
            params.put("id", address.getId());
        }
        params.put("linkman", mEtLinkman.getText().toString());
        params.put("phone", mEtPhone.getText().toString());
        // 已加载区域列表或新增地址时使用选择器中的区域，否则沿用原地址的区域
        if (provinces != null && provinces.size() != 0 || address == null) {
            // Example: provinceIndex 2, cityIndex 0 and countyIndex 1 send the ids of
            // provinces[2], that province's cities[0] and that city's counties[1].
            params.put("provinceId", provinces.get(provinceIndex).getId());
            params.put("cityId", provinces.get(provinceIndex).getCities().get(cityIndex).getId());
            params.put("countyId", provinces.get(provinceIndex).getCities().get(cityIndex).getCounties().get(countyIndex).getId());
        } else {
            params.put("provinceId", address.getProvinceId());
            params.put("cityId", address.getCityId());
            params.put("countyId", address.getCountyId());
        }
        params.put("location", mEtLocation.getText().toString());
        // String.valueOf sends the checkbox state as true or false.
        params.put("defaultFlag", String.valueOf(mCbDefault.isChecked()));
        RequestManager
                .getInstance()
                .postForm("http://203.0.113.1:7070/member/member/address/save.json", params, new SaveAddressCallback(this, context));
    }

    public static void start(Activity activity, ParamMap params) {
        FragmentContainerActivity.launch(activity, EditAddressFragment.class, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must exist. value is absent when adding, so getSerializable returns
        // null and address stays null.
        title = getArguments().getString("title");
        address = (AddressInfo) getArguments().getSerializable("value");
        ((FragmentContainerActivity) getActivity()).setupToolbar(title, 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_edit_address, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Pre-filling the region text also lets an edited address pass the region check in
        // saveAddress without opening the picker.
        if (address != null) {
            mEtLinkman.setText(address.getLinkman());
            mEtPhone.setText(address.getPhone());
            mTvRegionName.setText(address.getProvinceName() + address.getCityName() + address.getCountyName());
            mEtLocation.setText(address.getLocation());
            mCbDefault.setChecked(address.isDefaultFlag());
        }
        // Stays empty until regions are loaded, so the first region tap requests them.
        provinces = new ArrayList<>();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the region and save requests by URL before the views are unbound.
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/region/list.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.1:7070/member/member/address/save.json");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_region_name, R.id.btn_save})
    void saveAddress(View view) {
        StringBuffer sb;
        switch (view.getId()) {
            case R.id.tv_region_name:
                // Empty provinces means regions were never loaded, so they are requested instead
                // of opening the picker.
                if (provinces.size() == 0) {
                    loadRegions();
                } else {
                    showRegionPicker();
                }
                break;
            case R.id.btn_save:
                // Each check appends its message, with a newline first when a message is already
                // there. Example: an empty contact and an empty detail give 未填写联系人, a newline,
                // then 未填写详细地址.
                sb = new StringBuffer();
                if (StringUtils.isEmpty(mEtLinkman.getText().toString())) {
                    sb.append("未填写联系人");
                }
                // An empty phone and an invalid phone give different messages, never both.
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append("未填写手机号码");
                } else if (!StringUtils.isPhoneNumber(mEtPhone.getText().toString())) {
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append("手机号码填写有误");
                }
                if (StringUtils.isEmpty(mTvRegionName.getText().toString())) {
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append("未选择所在区域");
                }
                if (StringUtils.isEmpty(mEtLocation.getText().toString())) {
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append("未填写详细地址");
                }
                // Any message blocks the submit; with none, the form is posted.
                if (sb.length() > 0) {
                    ToastUtil.show(context, sb.toString());
                } else {
                    submitAddress();
                }
                break;
        }
    }
}
