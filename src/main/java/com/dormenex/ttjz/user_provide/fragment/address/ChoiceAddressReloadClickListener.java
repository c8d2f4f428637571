/*
 * Retries loading on the choice screen by showing the loading view first and then starting a new
 * request through loadAddresses().
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

/**
 * 重新加载地址列表
 */
class ChoiceAddressReloadClickListener implements View.OnClickListener
{
    final ChoiceAddressFragment fragment;


    ChoiceAddressReloadClickListener(ChoiceAddressFragment f)
    {
        fragment = f;
    }


    @Override
    public void onClick(View v)
    {
        fragment.mRecyclerView.showLoading();
        fragment.loadAddresses();
    }
}
