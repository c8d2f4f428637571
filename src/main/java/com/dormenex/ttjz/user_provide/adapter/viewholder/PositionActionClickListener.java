package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//操作按钮的点击监听器
class PositionActionClickListener implements View.OnClickListener {
    //ListAdapter实例
    final ListAdapter adapter;
    //操作按钮的位置
    final int position;

    /**
     * The position is fixed at creation, so a rebound row needs a new listener to report the right
     * index.
     */
    PositionActionClickListener(ListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no listener registered, the click is dropped silently.
        if (adapter.leftListener != null) {
            //执行回调
            adapter.leftListener.onItemClick(position);
        }
    }
}
