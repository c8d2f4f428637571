/*
 * Shows one product's detail and lets the user buy it. onCreate reads the product id from the
 * launching intent, shows the loading layout and requests the detail; ProductDetailCallback
 * receives the reply. The quantity exists only as text in mTvNum: the cut and add buttons step it
 * between 1 and maxQuantity, and buyProduct sends it as is. Buying needs a logged-in session,
 * otherwise the login screen opens. onDestroy cancels both pending requests.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.widget.IndicatorViewPager;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.model.map.ProductDetailModel;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.List;
import java.util.Map;

public class ProductContentActivity extends BaseActivity {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_error)
    LinearLayout mLlError;
    @Bind(R.id.layout_error)
    LinearLayout mLayoutError;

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


    @Bind(R.id.tabs)
    TabLayout mTlTitle;
    @Bind(R.id.vp_fragment)
    ViewPager mVpFragment;

    private String productId;
    ProductDetailModel product;
    List<Fragment> fragments;

    /**
     * Sends the auth parameters plus the product id as a form post. The reply goes to
     * ProductDetailCallback, which holds this activity.
     */
    final void loadProductDetail() {
        final Map<String, String> params = AuthParams.authParams();
        params.put("id", productId);

        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/detail.json", params, new ProductDetailCallback(this, context));
    }

    /**
     * Upper bound for the add button: once the count reaches 100000, it goes no higher.
     */
    int maxQuantity = 100000;

    /**
     * product must be set before this runs, because its id, not productId, goes into the request.
     * The quantity is sent as the raw text of mTvNum.
     */
    private void buyProduct() {
        final Map<String, String> params = AuthParams.authParams();
        params.put("id", product.getId());
        params.put("quantity", mTvNum.getText().toString());

        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/buy.json", params, new ProductBuyCallback(this, context));
    }


    @OnClick({R.id.btn_cut, R.id.btn_add, R.id.btn_buy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cut:
                // Decreases only when the count is above 1, so it never drops below 1: 5 becomes
                // 4, but 1 stays 1.
                if (Integer.valueOf(mTvNum.getText().toString()) > 1) {
                    mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) - 1));
                }
                break;
            case R.id.btn_add:
                // Increases only when the count is below maxQuantity: 99999 becomes 100000, and
                // 100000 stays.
                if (Integer.valueOf(mTvNum.getText().toString()) < maxQuantity) {
                    mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) + 1));
                }
                break;
            case R.id.btn_buy:
                // Without a login the purchase is not sent. The login screen opens instead, and
                // the user must tap buy again afterwards.
                if (BaseApplication.getInstance().isLoggedIn()) {
                    buyProduct();
                } else {
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_content);
        ButterKnife.bind(this);
        setupToolbar("商品详情", 1, null);

        productId = getIntent().getStringExtra("id");

        // The screen starts in the loading state with the error layout hidden, before the request
        // is sent.
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);

        // Tapping the error area retries through ProductRetryClickListener.
        mLlError.setOnClickListener(new ProductRetryClickListener(this));

        mTlTitle.setTabMode(TabLayout.MODE_FIXED);

        loadProductDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel any requests still pending for this screen
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/detail.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy.json");
    }
}
