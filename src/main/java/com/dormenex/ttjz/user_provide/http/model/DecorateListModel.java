/*
 * Holds a list of DecorateList entries as data, next to BaseModel's code, message and session;
 * data stays null until set.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.DecorateList;

import java.util.List;

public class DecorateListModel extends BaseModel {

    private List<DecorateList> data;

    public List<DecorateList> getData() {
        return data;
    }

    public void setData(List<DecorateList> data) {
        this.data = data;
    }
}
