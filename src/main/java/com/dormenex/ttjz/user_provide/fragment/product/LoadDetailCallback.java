/*
 * Loads one product's detail and switches the page between three states: loading on start, content
 * on success, and error on a server message or failure. On success it stores the model on the
 * fragment, fills the image pager and labels, records the stock as maxQuantity, and builds the
 * detail, attributes and evaluation tabs. onFinish is empty, so the state left by onSuccess,
 * onMessage or onError stays as it is.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.dormenex.ttjz.user_provide.adapter.DetailPagerAdapter;
import com.dormenex.ttjz.user_provide.adapter.ProductImagePagerAdapter;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductDetailModel;

import java.util.ArrayList;

class LoadDetailCallback extends NewModelCallback<ProductDetailModel> {
    final ProductContentFragment fragment;

    LoadDetailCallback(ProductContentFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        fragment.mLlLoading.setVisibility(VISIBLE);
        fragment.mLayoutError.setVisibility(GONE);
        fragment.mLlContent.setVisibility(View.GONE);
    }

    @Override
    protected void onSuccess(ProductDetailModel model) {
        // Stored first because the lines below and BuyCallback read fragment.detail.
        fragment.detail = model;

        fragment.mVpPic.setAdapter(new ProductImagePagerAdapter(fragment.detail.getShowImgUrls(), fragment.context));

        fragment.mTvName.setText(fragment.detail.getName());
        fragment.mTvPrice.setText("¥" + fragment.detail.getPrice());
        fragment.mTvRealPrice.setText("¥" + fragment.detail.getOriginalPrice());
        // Strikes through the original price so it reads as the old price next to mTvPrice.
        fragment.mTvRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        fragment.mTvInvQuantity.setText("库存" + fragment.detail.getInvQuantity() + "件");
        // Integer.valueOf throws NumberFormatException if the stock string is not a plain integer.
        // That happens before the tabs are built and before the content view is shown.
        fragment.maxQuantity = Integer.valueOf(fragment.detail.getInvQuantity());
        // The grade is scaled by 20 into a percentage: a grade of 4.5 gives 4.5 * 20.0F = 90.0,
        // shown as "90.0%".
        fragment.mTvGrade.setText("好评度" + fragment.detail.getGrade() * 20.0F + "%");
        fragment.mTvSaleQuantity.setText("销量" + fragment.detail.getSaleQuantity() + "件");

        // A new list on each success, so a retry replaces the tabs instead of adding to them.
        fragment.fragments = new ArrayList<>();
        ProduceDetailFragment produceDetailFragment = ProduceDetailFragment.newInstance(fragment.detail.getDetail());
        ProductAttributesFragment productAttributesFragment = ProductAttributesFragment.newInstance(fragment.detail.getAttributes());
        ProductEvaluationFragment productEvaluationFragment = ProductEvaluationFragment.newInstance(fragment.detail.getId());

        fragment.fragments.add(produceDetailFragment);
        fragment.fragments.add(productAttributesFragment);
        fragment.fragments.add(productEvaluationFragment);

        // The child fragment manager is used because these tab fragments sit inside this fragment.
        // The tab layout then takes its tabs from this pager.
        fragment.mVpFragment.setAdapter(new DetailPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments));
        fragment.mTlTitle.setupWithViewPager(fragment.mVpFragment);


        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(GONE);
        fragment.mLlContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(VISIBLE);
        fragment.mLlContent.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        fragment.mLlLoading.setVisibility(GONE);
        fragment.mLayoutError.setVisibility(VISIBLE);
        fragment.mLlContent.setVisibility(View.GONE);
    }
}
