/*
 * Value object for one delivery address: contact name and phone, three region levels each held as
 * an id and a name, a street location and a default mark. Every field has only a getter except
 * defaultFlag, so only that mark can change after the object is built.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.io.Serializable;

/**
 * 收货地址. Serializable: it travels in a ParamMap, inside ProductBuyModel and on the EventBus.
 */
public class AddressInfo implements Serializable {
    /**
     * A fixed version id keeps Java serialization from computing one from the class shape, so
     * changing members does not by itself reject earlier serialized copies.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String linkman;
    private String phone;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countyId;
    private String countyName;
    private String location;
    private boolean defaultFlag;

    public String getId() {
        return id;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getLocation() {
        return location;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
