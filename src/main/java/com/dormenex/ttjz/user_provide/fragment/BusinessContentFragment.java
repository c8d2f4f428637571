/*
 * Shows one supplier's details by posting the supplier id from the fragment arguments to
 * /supplier/supplier-info. The request starts as soon as the view is bound, and a tap on the error
 * area sends it again; the response goes to BusinessContentCallback, which is given this fragment.
 * showState switches the screen between a loading panel, an error panel and the content, one at a
 * time. The request is cancelled by path when the view is destroyed.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家详情
 */
public class BusinessContentFragment extends BaseFragment {

    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_product)
    TextView mTvProduct;
    @Bind(R.id.tv_about)
    TextView mTvAbout;
    @Bind(R.id.tv_linkman)
    TextView mTvLinkman;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.layout_error)
    LinearLayout mLayoutError;
    @Bind(R.id.ll_content)
    ScrollView mLlContent;


    /**
     * Read from the fragment's arguments, so each screen keeps its own supplier, also when it is
     * restored.
     */
    private String supplierId;

    /**
     * Reads supplierId at send time, so onCreateView must set it before the first call. A JSON
     * error is only printed and leaves the screen as it was.
     */
    private void loadSupplierInfo() {
        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("id", supplierId);
            RequestManager.getInstance().postJson("/supplier/supplier-info", json, new BusinessContentCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 显示互斥状态
     */
    void showState(int state) {
        // All three panels are hidden first, so exactly one is visible afterwards. State 1 shows
        // loading, 2 shows the error panel, and every other value, for example 0 or 3, shows the
        // content.
        mLlLoading.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mLlContent.setVisibility(View.GONE);

        if (state == 1) {
            mLlLoading.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            mLayoutError.setVisibility(View.VISIBLE);
        } else {
            mLlContent.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 启动
     */
    public static void start(Activity from, ParamMap param) {
        FragmentContainerActivity.launch(from, BusinessContentFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        activity.setupToolbar("商家详情", 1, null);
        // Read before binding and loading, since loadSupplierInfo puts it in the request body.
        supplierId = getArguments().getString("id");

        View view = inflater.inflate(R.layout.fragment_ui_business_content, container, false);
        ButterKnife.bind(this, view);
        loadSupplierInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        RequestManager.getInstance().cancelRequests("/supplier/supplier-info");
    }

    @OnClick(R.id.ll_error)
    void onClick(View v) {
        loadSupplierInfo();
    }
}
