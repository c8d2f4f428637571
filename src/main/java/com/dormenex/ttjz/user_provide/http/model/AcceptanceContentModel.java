/*
 * Pairs the code, message and session fields inherited from BaseModel with a single AcceptanceInfo
 * payload.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.AcceptanceInfo;

public class AcceptanceContentModel extends BaseModel {

    private AcceptanceInfo data;

    public AcceptanceInfo getData() {
        return data;
    }

    public void setData(AcceptanceInfo data) {
        this.data = data;
    }
}
