/*
 * Describes a province by a string id and name and holds the CityInfo entries under it; getCities
 * returns the stored list itself, so edits to it show in this object.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

public class ProvinceInfo {

    private String name;
    private String id;
    private List<CityInfo> cities;

    public List<CityInfo> getCities() {
        return cities;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCities(List<CityInfo> cities) {
        this.cities = cities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
