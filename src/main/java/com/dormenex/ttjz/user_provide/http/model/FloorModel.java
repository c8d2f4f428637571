/*
 * Carries a list of FloorInfo entries as data, alongside BaseModel's code, message and session;
 * the list is null until set.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.FloorInfo;

import java.util.List;

public class FloorModel extends BaseModel {

    private List<FloorInfo> data;

    public List<FloorInfo> getData() {
        return data;
    }

    public void setData(List<FloorInfo> data) {
        this.data = data;
    }
}
