/*
 * Handles the buy request for ProductContentActivity. A progress dialog is shown on start and
 * dismissed on finish, and cancelling that dialog cancels the pending buy request. On success the
 * returned purchase data, the product's original price and the activity's maximum quantity go into
 * a ParamMap that is passed to ProductBuyFragment.open.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.product.ProductBuyFragment;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductBuyModel;

class ProductBuyCallback
        extends NewModelCallback<ProductBuyModel> {
    final ProductContentActivity activity;

    ProductBuyCallback(ProductContentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(this.activity.context, "正在提交...", new ProductBuyCancelListener(this));
    }

    @Override
    protected void onSuccess(ProductBuyModel productBuyModel) {
        ParamMap paramMap = new ParamMap();
        paramMap.put("product_key", productBuyModel);
        paramMap.put("original_price", this.activity.product.getOriginalPrice());
        // maxQuantity is the stock count that ProductDetailCallback parses, so product and
        // maxQuantity are only set after the detail has loaded.
        paramMap.put("all_num", this.activity.maxQuantity);
        ProductBuyFragment.open(this.activity.activity, paramMap);
    }
}
