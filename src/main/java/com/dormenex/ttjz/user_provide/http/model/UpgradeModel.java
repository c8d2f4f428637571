/*
 * Adds a single UpgradeInfo payload to the code, message and session fields inherited from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.UpgradeInfo;

public class UpgradeModel extends BaseModel {

    private UpgradeInfo data;

    public UpgradeInfo getData() {
        return data;
    }

    public void setData(UpgradeInfo data) {
        this.data = data;
    }
}
