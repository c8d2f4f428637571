package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One consultant of the consultation list: logo, name and the ways to reach them.
 */
public class ConsultInfo {
    private String image;
    private String title;
    /**
     * qq and phone are kept as strings, so leading zeros and plus signs survive.
     */
    private String qq;
    private String phone;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }
}
