package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

/**
 * 重新加载地址列表
 */
class ChoiceAddressEmptyClickListener implements View.OnClickListener
{
    final ChoiceAddressFragment fragment;
    

    ChoiceAddressEmptyClickListener(ChoiceAddressFragment f)
    {
        fragment = f;
    }


    @Override
    public void onClick(View view)
    {
        // It does the same as the reload listener, tied to the empty view.
        fragment.mRecyclerView.showLoading();
        // This listener has no debounce, so every tap shows loading and starts another
        // loadAddresses.
        fragment.loadAddresses();
    }
}
