/*
 * Read-only record of one supplier's detail: eight String fields, each with a getter and no
 * setter. The first six match BusinessInfo's fields, and linkman and about are kept only here, so
 * a screen needs this record to show them.
 */
package com.dormenex.ttjz.user_provide.http.entity;

/**
 * A supplier's detail: what the list shows plus the contact person and the about text.
 */
public class BusinessContentInfo {
    private String id;
    private String title;
    private String logo;
    private String mobile;
    private String linkman;
    private String address;
    private String product;
    private String about;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getAddress() {
        return address;
    }

    public String getProduct() {
        return product;
    }

    public String getAbout() {
        return about;
    }
}
