/*
 * Fills the business detail screen. onStart shows state 1. On success the logo loads through Glide
 * with a gray placeholder, and six text fields are set from the response before state 3 is shown.
 * Both showToast and onError switch to state 2, so any message routed through showToast also ends
 * in the error state.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BusinessContentModel;

class BusinessContentCallback extends ModelCallback<BusinessContentModel> {
  final BusinessContentFragment fragment;

  BusinessContentCallback(BusinessContentFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    fragment.showState(1);
  }

  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(BusinessContentModel response) {
    // The placeholder shows until the logo image arrives or if it fails to load.
    Glide.with(fragment.context)
        .load(response.getData()
            .getLogo())
        .placeholder(R.drawable.gray_bg)
        .into(fragment.mIvIcon);
    fragment.mTvTitle.setText(response.getData()
        .getTitle());
    fragment.mTvPhone.setText(response.getData()
        .getMobile());
    fragment.mTvLinkman.setText(response.getData()
        .getLinkman());
    fragment.mTvAddress.setText(response.getData()
        .getAddress());
    fragment.mTvProduct.setText(response.getData()
        .getProduct());
    fragment.mTvAbout.setText(response.getData()
        .getAbout());
    fragment.showState(3);
  }

  /**
   * Overridden so a message delivered through showToast, and not only through onError, moves the
   * screen to state 2.
   */
  @Override protected void showToast(String message) {
    super.showToast(message);
    fragment.showState(2);
  }

  @Override protected void onError(String message) {
    super.onError(message);
    fragment.showState(2);
  }
}
