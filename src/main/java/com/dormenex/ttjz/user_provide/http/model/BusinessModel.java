/*
 * Adds a single BusinessInfoData payload to the code, message and session fields inherited from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.BusinessInfoData;

public class BusinessModel extends BaseModel {

    private BusinessInfoData data;

    public BusinessInfoData getData() {
        return data;
    }

    public void setData(BusinessInfoData data) {
        this.data = data;
    }
}
