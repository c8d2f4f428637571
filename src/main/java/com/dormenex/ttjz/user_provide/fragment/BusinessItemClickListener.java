/*
 * Opens the detail screen for a tapped business, passing its id under the key id.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

class BusinessItemClickListener implements ItemClickCallback {
  final BusinessFragment fragment;

  BusinessItemClickListener(BusinessFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(int position) {
    ParamMap params = new ParamMap();
    // The row position indexes businessList directly, so list and adapter order must match.
    params.put("id", fragment.businessList.get(position)
        .getId());
    BusinessContentFragment.start(fragment.activity, params);
  }
}
