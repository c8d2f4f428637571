/*
 * Wraps one BusinessContentInfo object as data, next to the code, message and session fields from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.BusinessContentInfo;

public class BusinessContentModel extends BaseModel {

    private BusinessContentInfo data;

    public BusinessContentInfo getData() {
        return data;
    }

    public void setData(BusinessContentInfo data) {
        this.data = data;
    }
}
