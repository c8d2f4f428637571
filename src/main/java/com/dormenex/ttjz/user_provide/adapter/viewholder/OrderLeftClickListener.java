package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//操作按钮的点击监听器
class OrderLeftClickListener implements View.OnClickListener {
    //OrderListViewHolder实例
    final OrderListViewHolder holder;
    //操作按钮的位置
    final int position;

    /**
     * The position is fixed at creation, so a rebound row needs a new listener to report the right
     * index.
     */
    OrderLeftClickListener(OrderListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Reports the position captured at bind, not the row's current index. The callback is looked
     * up only when the click happens.
     */
    @Override
    public void onClick(View v) {
        // If the holder has no listener registered, the click is dropped silently.
        if (holder.leftListener != null) {
            //执行回调
            holder.leftListener.onItemClick(position);
        }
    }
}
