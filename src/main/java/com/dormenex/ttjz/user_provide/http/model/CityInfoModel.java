package com.dormenex.ttjz.user_provide.http.model;

import com.velteno.CityInfo;

import java.util.List;

/**
 * Response envelope whose data is a list of CityInfo from the com.velteno package.
 */
public class CityInfoModel extends BaseModel {
    /**
     * Stays null until filled, so check it before looping.
     */
    private List<CityInfo> data;

    public List<CityInfo> getData() {
        return data;
    }
}
