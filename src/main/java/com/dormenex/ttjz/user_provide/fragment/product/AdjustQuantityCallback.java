/*
 * Tracks one request that changes the purchase quantity on the buy screen. onStart shows a
 * progress dialog whose cancel aborts the quantity-adjust request, onSuccess writes the requested
 * quantity and the server's new amount into the labels and the screen's product, and onFinish
 * closes the dialog.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.NewModelCallback;
import com.dormenex.ttjz.user_provide.http.model.map.ProductBuyAdjustModel;

class AdjustQuantityCallback extends NewModelCallback<ProductBuyAdjustModel> {
    final ProductBuyFragment fragment;
    /**
     * The quantity asked for. Only the amount is read from the response, so the count shown on
     * screen comes from this field.
     */
    final int quantity;

    AdjustQuantityCallback(ProductBuyFragment fragment, Context ctx, int quantity) {
        super(ctx);
        this.fragment = fragment;
        this.quantity = quantity;
    }

    @Override
    protected void onStart() {
        AlertDialogUtil.showProgressDialog(fragment.context, "正在修改...", new ProductBuyAdjustCancelListener(this));
    }

    @Override
    protected void onSuccess(ProductBuyAdjustModel model) {
        fragment.mTvNum.setText(String.valueOf(quantity));
        fragment.mTvAmount.setText("¥" + model.getAmount());

        // The screen's product is kept in step with the labels so later reads see the new values.
        fragment.product.setAmount(model.getAmount());
        fragment.product.setQuantity(String.valueOf(quantity));
    }

    @Override
    protected void onFinish() {
        AlertDialogUtil.dismissProgressDialog();
    }
}
