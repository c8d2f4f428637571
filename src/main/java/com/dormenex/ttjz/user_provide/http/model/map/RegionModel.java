package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.ProvinceInfo;

import java.util.List;

/**
 * Provinces with their cities and counties, for the address region picker.
 */
public class RegionModel extends BaseNewModel {
    /**
     * Stays null until filled, so check it before building the picker.
     */
    private List<ProvinceInfo> provinces;

    public List<ProvinceInfo> getProvinces() {
        return provinces;
    }
}
