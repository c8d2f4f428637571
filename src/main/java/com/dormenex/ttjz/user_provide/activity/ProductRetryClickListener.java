/*
 * Retry action for the product screen's error view that asks the activity to load the product
 * detail again.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.view.View;

class ProductRetryClickListener
  implements View.OnClickListener
{
  final ProductContentActivity activity;

  ProductRetryClickListener(ProductContentActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.loadProductDetail();
  }
}
