/*
 * Carries one AcceptanceInfoData object beside BaseModel's code, message and session, read and
 * replaced through getData and setData.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.AcceptanceInfoData;

public class AcceptanceModel extends BaseModel {

    private AcceptanceInfoData data;

    public AcceptanceInfoData getData() {
        return data;
    }

    public void setData(AcceptanceInfoData data) {
        this.data = data;
    }

}
