package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One decoration (supervision) order of the user, as the order list shows it; the id is a String
 * because the screens it opens take it as one.
 */
public class DecorateList {
    private String id;
    private String title;
    private String name;
    private String phone;
    /**
     * acreage arrives as text, so parse it before any arithmetic. Empty or missing values are not
     * handled here.
     */
    private String acreage;
    private String budgetName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getBudgetName() {
        return budgetName;
    }
}
