/*
 * Holds one DiscussionInfoData object as data, next to the code, message and session fields
 * inherited from BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfoData;

/**
 * 描述：意见讨论
 */
public class DiscussionModel extends BaseModel {

    private DiscussionInfoData data;

    public DiscussionInfoData getData() {
        return data;
    }

    public void setData(DiscussionInfoData data) {
        this.data = data;
    }

}
