package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//次要按钮的回调监听器
class OrderRightClickListener implements View.OnClickListener {
    //OrderListViewHolder实例
    final OrderListViewHolder holder;
    //次要按钮的位置
    final int position;

    /**
     * The position is captured once, so a recycled row must get a fresh listener to report its
     * current index.
     */
    OrderRightClickListener(OrderListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Reports the position from bind. rightListener is read only when the click happens, so
     * setRightListener may be called at any time.
     */
    @Override
    public void onClick(View v) {
        // Clicks are ignored while the holder has no secondary listener set.
        if (holder.rightListener != null) {
            //执行回调
            holder.rightListener.onItemClick(position);
        }
    }

}
