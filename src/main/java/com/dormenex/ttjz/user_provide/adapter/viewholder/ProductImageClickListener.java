/*
 * Passes an image click, with the row position fixed at construction, to the holder's click
 * callback. The buy button uses the same callback, so both clicks look alike to it.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

//图片被点击监听器
class ProductImageClickListener implements View.OnClickListener {
    //ProductViewHolder实例
    final ProductViewHolder holder;
    //位置
    final int position;

    ProductImageClickListener(ProductViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            //执行回调
            holder.clickListener.onItemClick(position);
        }
    }
}
