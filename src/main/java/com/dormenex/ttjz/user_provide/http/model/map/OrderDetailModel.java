/*
 * Holds a single OrderDetail object under the field orders, not a list, next to BaseNewModel's
 * respCode and message.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;

public class OrderDetailModel  extends BaseNewModel {

	private OrderDetail orders;

	public OrderDetail getOrders() {
		return orders;
	}

	public void setOrders(OrderDetail orders) {
		this.orders = orders;
	}


	
}
