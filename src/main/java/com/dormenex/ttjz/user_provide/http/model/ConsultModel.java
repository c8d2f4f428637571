/*
 * Holds one ConsultInfoData object as data, next to the code, message and session inherited from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.ConsultInfoData;

public class ConsultModel extends BaseModel {

    private ConsultInfoData data;

    public ConsultInfoData getData() {
        return data;
    }

    public void setData(ConsultInfoData data) {
        this.data = data;
    }
}
