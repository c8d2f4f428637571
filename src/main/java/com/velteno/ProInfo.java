/*
 * Holds one region row as sixteen String fields and does no validation or conversion on the way in
 * or out. ProInfoDao fills instances from database cursors, either through the all-argument
 * constructor or by refilling an existing instance through the setters. It reads them back through
 * the getters to bind insert statements, so the constructor's parameter order has to match the
 * DAO's column order.
 */
package com.velteno;

/**
 * Province record parsed by Gson from the region list and mapped to a database table; every field
 * is kept as a String, including the bounding box and centre coordinates, so callers parse numbers
 * themselves.
 */
public class ProInfo {
    /** id */
    private String id;
    /** 邮编 */
    private String zip;
    /** 名称拼音 */
    private String namePy;
    /** 最小经度 */
    private String minLon;
    /** 最大经度 */
    private String maxLon;
    /** 最小纬度 */
    private String minLat;
    /** 最大纬度 */
    private String maxLat;
    /** 中心点x */
    private String centerX;
    /** 中心点y */
    private String centerY;
    /** 状态 */
    private String status;
    /** 省id */
    private String provinceId;
    /** 市id */
    private String cityId;
    /** 名称 */
    private String name;

    /**
     * Has no Javadoc, unlike its neighbours, but is stored and returned unchanged like every other
     * field; nothing here derives it from name or namePy.
     */
    private String initial;

    /** 类型 */
    private String type;

    /** 父Id */
    private String parentId;
    
    /**
     * Leaves all sixteen fields null, so each getter returns null until its setter runs;
     * ProInfoDao.bindValues skips null fields, which leaves those columns NULL in the row.
     */
    public ProInfo() {
    }

    /**
     * All sixteen parameters are Strings and positional, so swapping two arguments still compiles;
     * ProInfoDao.readEntity passes cursor columns 0 to 15 in exactly this order: id, zip, namePy,
     * minLon, maxLon, minLat, maxLat, centerX, centerY, status, provinceId, cityId, name, initial,
     * type, parentId.
     */
    public ProInfo(String id, String zip, String namePy, String minLon,
                    String maxLon, String minLat, String maxLat, String centerX, String centerY,
                    String status, String provinceId, String cityId, String name, String initial, String type,
                    String parentId) {
        this.id = id;
        this.zip = zip;
        this.namePy = namePy;
        this.minLon = minLon;
        this.maxLon = maxLon;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.centerX = centerX;
        this.centerY = centerY;
        this.status = status;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.name = name;
        this.initial = initial;
        this.type = type;
        this.parentId = parentId;
    }

    public String getCenterX() {
        return centerX;
    }

    public String getCenterY() {
        return centerY;
    }

    public String getCityId() {
        return cityId;
    }

    public String getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    public String getMaxLat() {
        return maxLat;
    }

    public String getMaxLon() {
        return maxLon;
    }

    public String getMinLat() {
        return minLat;
    }

    public String getMinLon() {
        return minLon;
    }

    public String getName() {
        return name;
    }

    public String getNamePy() {
        return namePy;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    public void setCenterX(String centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(String centerY) {
        this.centerY = centerY;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Changing id also changes what ProInfoDao.getKey returns for this entity.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setMaxLat(String maxLat) {
        this.maxLat = maxLat;
    }

    public void setMaxLon(String maxLon) {
        this.maxLon = maxLon;
    }

    public void setMinLat(String minLat) {
        this.minLat = minLat;
    }

    public void setMinLon(String minLon) {
        this.minLon = minLon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
