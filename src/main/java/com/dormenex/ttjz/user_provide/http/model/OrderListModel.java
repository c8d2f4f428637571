package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import java.util.List;

/**
 * One page of the member's orders in one state, with its paging position.
 */
public class OrderListModel extends BaseNewModel {
    private int page;
    /**
     * Both are as the server counts them; compare page with totalPages to tell whether more pages
     * remain.
     */
    private int totalPages;
    private List<OrderListInfo> orders;

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<OrderListInfo> getOrders() {
        return orders;
    }
}
