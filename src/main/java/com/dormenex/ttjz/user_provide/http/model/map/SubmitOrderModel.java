package com.dormenex.ttjz.user_provide.http.model.map;

/**
 * An order to pay: its id, its type for the payment and the amount due.
 */
public class SubmitOrderModel extends BaseNewModel {
    private String id;
    /**
     * All three are text, and amount is not a number until parsed.
     */
    private String orderType;
    private String amount;

    public String getId() {
        return id;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getAmount() {
        return amount;
    }
}
