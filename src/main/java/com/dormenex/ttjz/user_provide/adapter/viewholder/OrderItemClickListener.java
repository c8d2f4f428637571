/*
 * Opens the order detail screen for the order captured at construction, using the holder's
 * context. The clicked position and id are not consulted, so every item click through this
 * listener shows the same order.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.product.OrderDetailFragment;
import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;

//订单item点击监听器
class OrderItemClickListener implements AdapterView.OnItemClickListener {
    //所在的ViewHolder
    final OrderListViewHolder holder;
    //订单信息
    final OrderListInfo orderInfo;

    OrderItemClickListener(OrderListViewHolder holder, OrderListInfo orderInfo) {
        this.holder = holder;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //打开订单详情ui框，填入数据
        ParamMap paramMap = new ParamMap();
        // The detail screen receives the order only by its id.
        paramMap.put("id", orderInfo.getId());
        OrderDetailFragment.start(holder.context, paramMap);
    }
}
