/*
 * Read-only record of one product row: five String fields, each with a getter only.
 */
package com.dormenex.ttjz.user_provide.http.entity;

/**
 * 商品, one row of the product list.
 */
public class ProductInfo {
    private String id;
    private String name;
    private String gridImgUrl;
    /**
     * Both prices stay text, so parse them before any arithmetic or comparison.
     */
    private String price;
    private String originalPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGridImgUrl() {
        return gridImgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
