package com.dormenex.ttjz.user_provide.http.model;

import com.velteno.ProInfo;

import java.util.List;

/**
 * Response envelope whose data is a list of ProInfo from the com.velteno package.
 */
public class ProInfoModel extends BaseModel {

    private List<ProInfo> data;

    public List<ProInfo> getData() {
        return data;
    }

    public void setData(List<ProInfo> data) {
        this.data = data;
    }
}
