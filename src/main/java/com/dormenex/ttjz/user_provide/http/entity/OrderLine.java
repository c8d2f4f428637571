package com.dormenex.ttjz.user_provide.http.entity;

import java.io.Serializable;

/**
 * One product of an order, with whether the buyer has evaluated it. Serializable, as the order it
 * belongs to is handed to the evaluation screen whole.
 */
public class OrderLine implements Serializable {
    /**
     * Unlike AddressInfo, this class declares no serialVersionUID, so Java computes one from the
     * class. Changing its fields can break reading an order serialized before.
     */
    private String productId;
    private String productName;
    private String productGridImgUrl;
    /**
     * price and quantity are strings as sent; parse both before multiplying.
     */
    private String price;
    private String quantity;
    private boolean evaluateFlag;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductGridImgUrl() {
        return productGridImgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public boolean getEvaluateFlag() {
        return evaluateFlag;
    }
}
