/*
 * Record of the logged-in user. loginId and authToken are read-only, phone, portrait and cityName
 * can be read and changed, and provinceName can only be written.
 */
package com.dormenex.ttjz.user_provide.http.entity;

/**
 * The logged-in user, as the login and user info replies give it.
 */
public class UserInfo {

    private String loginId;
    private String phone;
    private String portrait;
    private String cityName;
    private String provinceName;
    private String authToken;

    public String getLoginId() {
        return loginId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * No getter pairs with this setter, so a province name stored here cannot be read back through
     * this class.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAuthToken() {
        return authToken;
    }
}
