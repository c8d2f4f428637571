/*
 * Three-wheel province, city and county picker dialog. The constructor stores the province tree
 * and starting indices; onCreate fills the three wheels from those indices and attaches
 * ProvinceListener, CityListener and CountyListener, which read and rewrite the package-private
 * selection fields, name lists and wheels held here. Confirming hands the current three indices to
 * the PickedCallback.
 */
package com.dormenex.ttjz.user_provide.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sellalin.widget.picker.LoopView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.CityInfo;
import com.dormenex.ttjz.user_provide.http.entity.CountyInfo;
import com.dormenex.ttjz.user_provide.http.entity.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

public class PickerDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /* loop views */
    private LoopView provinceView;
    LoopView cityView;
    LoopView countyView;

    /* title views */
    private TextView titleView;
    private TextView sureButton;
    private TextView cancelButton;

    private View contentView;
    private View dialogView;

    /**
     * The starting indices must be valid in this tree, because onCreate reads
     * provinces[province].cities[city] directly.
     */
    List<ProvinceInfo> provinces;

    private ArrayList<String> provinceNames;
    ArrayList<String> cityNames;
    ArrayList<String> countyNames;

    /**
     * These indices are the single record of the current choice; the listeners update them and
     * onClick reports them.
     */
    int selectedProvince = 0;
    int selectedCity = 0;
    int selectedCounty = 0;

    private PickedCallback callback;

    public PickerDialog(Context context, List<ProvinceInfo> provinces, int province, int city, int county, PickedCallback pickedCallback) {
        super(context, R.style.PickerDialog);
        this.context = context;
        this.provinces = provinces;
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
        callback = pickedCallback;
    }

    @Override
    public void onClick(View view) {
        // Confirm reports the indices, e.g. (2, 0, 3), then closes; a null callback just closes.
        if (view == sureButton) {
            if (callback != null) {
                callback.onPicked(selectedProvince, selectedCity, selectedCounty);
            }
        } else {
            // Clicks on dialogView are swallowed so the dialog stays open; the cancel button and
            // contentView close it without reporting.
            if (view == dialogView) {
                return;
            }
            dismiss();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picker);

        /** title views */
        titleView = (TextView) findViewById(R.id.tv_title);
        sureButton = (TextView) findViewById(R.id.btn_sure);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);

        /** loop views */
        provinceView = (LoopView) findViewById(R.id.lp_one);
        cityView = (LoopView) findViewById(R.id.lp_two);
        countyView = (LoopView) findViewById(R.id.lp_three);

        provinceView.setViewNum(3);
        cityView.setViewNum(3);
        countyView.setViewNum(3);

        contentView = findViewById(R.id.ll_all);
        dialogView = findViewById(R.id.ll_dialog);

        contentView.setOnClickListener(this);
        dialogView.setOnClickListener(this);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The name lists are created here, not in the constructor, and the listeners that rewrite
        // them are attached only at the end of this method, so they always find the lists present.
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        countyNames = new ArrayList<>();

        for (ProvinceInfo province : provinces) {
            provinceNames.add(province.getName());
        }
        for (CityInfo city : provinces.get(selectedProvince).getCities()) {
            cityNames.add(city.getName());
        }
        for (CountyInfo county : provinces.get(selectedProvince).getCities().get(selectedCity).getCounties()) {
            countyNames.add(county.getName());
        }

        /** loop view */
        provinceView.setArrayList(provinceNames);
        provinceView.setPosition(selectedProvince);
        cityView.setArrayList(cityNames);
        cityView.setPosition(selectedCity);
        countyView.setArrayList(countyNames);
        countyView.setPosition(selectedCounty);

        // Each listener gets this dialog so it can rewrite the shared selection fields and the
        // dependent wheels.
        provinceView.setListener(new ProvinceListener(this));
        cityView.setListener(new CityListener(this));
        countyView.setListener(new CountyListener(this));
    }
}
