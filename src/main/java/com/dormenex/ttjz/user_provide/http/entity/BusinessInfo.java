package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One supplier of the supplier list: logo url, name, phone, address and what it sells.
 */
public class BusinessInfo {
    private String id;
    private String title;
    private String logo;
    private String mobile;
    private String address;
    private String product;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * mobile and address are free text from the server; nothing here checks their format or
     * presence.
     */
    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getProduct() {
        return product;
    }
}
