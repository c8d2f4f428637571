/*
 * Wraps a single DiscussionInfo object as data, next to the code, message and session from
 * BaseModel.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.DiscussionInfo;

public class DiscussionContentModel extends BaseModel {

    private DiscussionInfo data;

    public DiscussionInfo getData() {
        return data;
    }

    public void setData(DiscussionInfo data) {
        this.data = data;
    }
}
