package com.dormenex.ttjz.user_provide.http.model.map;

/**
 * The amount of a purchase after its quantity changed.
 */
public class ProductBuyAdjustModel extends BaseNewModel {
    /**
     * Kept as the server's text; parse it before doing arithmetic.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
