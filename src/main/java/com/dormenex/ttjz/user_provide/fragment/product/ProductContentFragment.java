/*
 * Shows a product's details, with a picture pager, price, stock, grade, sales, a tab pager and a
 * quantity picker, and lets the user buy. onCreateView reads the product id, binds the views,
 * shows the loading panel, attaches RetryLoadListener to ll_error and starts the detail request,
 * whose response goes to a LoadDetailCallback holding this fragment. The quantity lives only in
 * mTvNum's text, kept between 1 and maxQuantity on the client. btn_buy sends that text together
 * with detail's id when the user is logged in, and otherwise opens the login screen.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.widget.IndicatorViewPager;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.model.map.ProductDetailModel;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class ProductContentFragment extends BaseFragment {
    @Bind(R.id.vp_pic)
    IndicatorViewPager mVpPic;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_real_price)
    TextView mTvRealPrice;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_invQuantity)
    TextView mTvInvQuantity;
    @Bind(R.id.tv_grade)
    TextView mTvGrade;
    @Bind(R.id.tv_saleQuantity)
    TextView mTvSaleQuantity;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_error)
    LinearLayout mLlError;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    @Bind(R.id.tl_title)
    TabLayout mTlTitle;
    @Bind(R.id.vp_fragment)
    ViewPager mVpFragment;
    @Bind(R.id.layout_error)
    LinearLayout mLayoutError;

    /**
     * Must be non-null before btn_buy is tapped, because buy reads its id.
     */
    ProductDetailModel detail;

    List<Fragment> fragments;

    /**
     * Taken from the id argument and read only by loadDetail.
     */
    private String productId;

    //最大库存
    int maxQuantity = 100000;

    /**
     * 加载详情
     */
    final void loadDetail() {
        // The request sends the auth params plus the product id, and the URL doubles as the
        // cancellation key in onDestroyView.
        Map<String, String> optionMap = AuthParams.authParams();
        optionMap.put("id", productId);
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/detail.json", optionMap, new LoadDetailCallback(this, context));
    }

    /**
     * 购买商品
     */
    private void buy() {
        Map<String, String> optionMap = AuthParams.authParams();
        optionMap.put("id", detail.getId());
        // The quantity is sent as the raw text of mTvNum, exactly as the plus and minus buttons
        // left it.
        optionMap.put("quantity", mTvNum.getText().toString());
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/buy.json", optionMap, new BuyCallback(this, context));
    }

    public static void open(Context context, ParamMap map) {
        FragmentContainerActivity.launch(context, ProductContentFragment.class, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("商品详情", 1, null);
        productId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_ui_product_content, container, false);

        ButterKnife.bind(this, view);

        // Starts in the loading state: only the loading panel is visible, and the content and
        // error panels are hidden here.
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        mLlContent.setVisibility(View.GONE);

        mLlError.setOnClickListener(new RetryLoadListener(this));

        // In fixed mode the tabs share the bar's width instead of scrolling.
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);
        //加载详情
        loadDetail();

        return view;
    }

    // Cancels pending requests and releases view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These URLs must match the ones loadDetail and buy post to, or pending requests would not
        // be cancelled.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/detail.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy.json");
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_cut, R.id.btn_add, R.id.btn_buy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cut:
                // Unlike the order screen, quantity changes here only rewrite the text and send no
                // request: 2 becomes 1, and 1 stays 1.
                if (Integer.valueOf(mTvNum.getText().toString()) > 1) {
                    mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) - 1));
                }
                break;
            case R.id.btn_add:
                // The ceiling is maxQuantity, 100000 unless changed, so a count of 99999 can still
                // reach 100000.
                if (Integer.valueOf(mTvNum.getText().toString()) < maxQuantity) {
                    mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) + 1));
                }
                break;
            case R.id.btn_buy:
                // Buying is allowed only for a logged-in user; otherwise the login and register
                // activity is started, and no purchase request is sent.
                if (BaseApplication.getInstance().isLoggedIn()) {
                    buy();
                } else {
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                }
                break;
        }
    }

}
