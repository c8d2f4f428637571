package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//购买被点击监听器
class ProductBuyClickListener implements View.OnClickListener {
    //ProductViewHolder实例
    final ProductViewHolder holder;
    //位置
    final int position;

    /**
     * The position is the one the row was bound with.
     */
    ProductBuyClickListener(ProductViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // clickListener is read at click time, so setting it after binding still works. A null
        // listener drops the tap.
        if (holder.clickListener != null) {
            //执行回调
            holder.clickListener.onItemClick(position);
        }
    }
}
