package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.UserInfo;

/**
 * Response envelope whose data is the logged-in user's info.
 */
public class UserInfoModel extends BaseModel {
    /**
     * Stays null until filled, so check it before reading the token through it.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
