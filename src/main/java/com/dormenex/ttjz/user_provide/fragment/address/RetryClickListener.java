/*
 * Retries the address list request when the error view is tapped, switching to the loading state
 * before calling loadAddresses.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final AddressListFragment fragment;

    RetryClickListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRecyclerView.showLoading();
        fragment.loadAddresses();
    }
}
