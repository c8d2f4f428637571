/*
 * Handles the buy request from the product detail screen. A progress dialog is shown while it
 * runs, and cancelling it aborts the buy request. On success, the returned model, the detail's
 * original price and the stock ceiling are packed into a ParamMap, and the buy screen is opened
 * with them.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductBuyModel;

class BuyCallback extends NewModelCallback<ProductBuyModel> {
    final ProductContentFragment fragment;

    BuyCallback(ProductContentFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在提交...", new ProductBuyCancelListener(this));
    }

    @Override
    protected void onSuccess(ProductBuyModel model) {
        ParamMap map = new ParamMap();
        map.put("product_key", model);
        map.put("original_price", fragment.detail.getOriginalPrice());
        // maxQuantity is set by LoadDetailCallback from the stock count, so this value is only
        // meaningful once the detail has loaded.
        map.put("all_num", fragment.maxQuantity);
        ProductBuyFragment.open(fragment.activity, map);
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
