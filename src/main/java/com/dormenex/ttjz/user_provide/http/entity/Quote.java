package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One quote of a stage; status 2 marks the chosen one. The id is a long because the bill of
 * materials screen takes it as one.
 */
public class Quote {
    private long id;
    private String title;
    private String amount;
    /**
     * Compare with 2 to find the chosen quote; no other value is given a meaning here.
     */
    private int status;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }
}
