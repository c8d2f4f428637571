package com.dormenex.ttjz.user_provide.http.entity;

/**
 * 规格参数: one label and its value.
 */
public class ProductAttribute {
    /**
     * There are no setters, so nothing in this class changes the label or value once it is filled.
     */
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
