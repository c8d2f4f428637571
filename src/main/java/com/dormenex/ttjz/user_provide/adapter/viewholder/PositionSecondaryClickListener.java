package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//次要按钮的回调监听器
class PositionSecondaryClickListener implements View.OnClickListener {
    //ListAdapter实例
    final ListAdapter adapter;
    //次要按钮的位置
    final int position;

    /**
     * The position is captured once, so a recycled row must get a fresh listener to report its
     * current index.
     */
    PositionSecondaryClickListener(ListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the adapter has no secondary listener set.
        if (adapter.rightListener != null) {
            //执行回调
            adapter.rightListener.onItemClick(position);
        }
    }

}
