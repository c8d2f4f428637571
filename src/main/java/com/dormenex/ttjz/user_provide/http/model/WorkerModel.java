/*
 * Wraps one WorkerInfoData object as data, alongside the code, message and session fields from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.WorkerInfoData;

public class WorkerModel extends BaseModel {

    private WorkerInfoData data;

    public WorkerInfoData getData() {
        return data;
    }

    public void setData(WorkerInfoData data) {
        this.data = data;
    }
}
