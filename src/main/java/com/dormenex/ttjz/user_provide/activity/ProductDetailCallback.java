/*
 * Fills ProductContentActivity from a product detail reply. onStart shows the loading view.
 * onSuccess hides the loading and error views and stores the model as the activity's product. It
 * then fills the image pager, name, prices, stock, rating and sales figures, and builds three tab
 * fragments for detail, attributes and evaluations. A server message and an error both replace the
 * loading view with the error view, where ProductRetryClickListener can start the load again.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.dormenex.ttjz.user_provide.adapter.DetailPagerAdapter;
import com.dormenex.ttjz.user_provide.adapter.ProductImagePagerAdapter;
import com.dormenex.ttjz.user_provide.fragment.product.ProduceDetailFragment;
import com.dormenex.ttjz.user_provide.fragment.product.ProductAttributesFragment;
import com.dormenex.ttjz.user_provide.fragment.product.ProductEvaluationFragment;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductDetailModel;

import java.util.ArrayList;

class ProductDetailCallback extends NewModelCallback<ProductDetailModel> {
    final ProductContentActivity activity;

    ProductDetailCallback(ProductContentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        this.activity.mLlLoading.setVisibility(View.VISIBLE);
        // The error view is hidden here because a retry begins while an earlier failure still
        // shows it.
        this.activity.mLayoutError.setVisibility(View.GONE);
    }

    @Override
    protected void onSuccess(ProductDetailModel productDetailModel) {
        ProduceDetailFragment detailFragment;
        ProductAttributesFragment attributesFragment;
        ProductEvaluationFragment evaluationFragment;
        this.activity.mLlLoading.setVisibility(View.GONE);
        this.activity.mLayoutError.setVisibility(View.GONE);
        // The product is stored on the activity first because the lines below and
        // ProductBuyCallback read it from there.
        this.activity.product = productDetailModel;
        this.activity.mVpPic.setAdapter(new ProductImagePagerAdapter(this.activity.product.getShowImgUrls(), this.activity.context));
        this.activity.mTvName.setText(this.activity.product.getName());
        this.activity.mTvPrice.setText("¥" + this.activity.product.getPrice());
        this.activity.mTvRealPrice.setText("¥" + this.activity.product.getOriginalPrice());
        // setFlags replaces the whole flag set with strike-through, so the original price appears
        // crossed out next to the current price.
        this.activity.mTvRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.activity.mTvInvQuantity.setText("库存" + this.activity.product.getInvQuantity() + "件");
        // The stock text is parsed into the quantity cap used by the buy flow: for example, "12"
        // gives 12. Text that is not a number throws NumberFormatException.
        this.activity.maxQuantity = Integer.valueOf(this.activity.product.getInvQuantity());
        // The grade is multiplied by 20 to give a percentage: for example, 4.5 becomes 90.0, shown
        // as "好评度90.0%".
        this.activity.mTvGrade.setText("好评度" + 20.0F * this.activity.product.getGrade() + "%");
        this.activity.mTvSaleQuantity.setText("销量" + this.activity.product.getSaleQuantity() + "件");
        // A new list is built on each success, so a repeated load replaces the tabs and does not
        // add to them.
        this.activity.fragments = new ArrayList<>();
        detailFragment = ProduceDetailFragment.newInstance(this.activity.product.getDetail());
        attributesFragment = ProductAttributesFragment.newInstance(this.activity.product.getAttributes());
        evaluationFragment = ProductEvaluationFragment.newInstance(this.activity.product.getId());
        this.activity.fragments.add(detailFragment);
        this.activity.fragments.add(attributesFragment);
        this.activity.fragments.add(evaluationFragment);
        // The tabs follow the list order: detail, attributes, evaluations.
        this.activity.mVpFragment.setAdapter(new DetailPagerAdapter(this.activity.getSupportFragmentManager(), this.activity.fragments));
        // setupWithViewPager takes the tab titles from the pager adapter and keeps the tabs and
        // pages in step.
        this.activity.mTlTitle.setupWithViewPager(this.activity.mVpFragment);
    }

    @Override
    protected void onMessage(String message) {
        super.onMessage(message);
        this.activity.mLlLoading.setVisibility(View.GONE);
        // This is the same view change as in onError, so a server message looks like a failed load
        // and offers the retry view.
        this.activity.mLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        this.activity.mLlLoading.setVisibility(View.GONE);
        this.activity.mLayoutError.setVisibility(View.VISIBLE);
    }
}
