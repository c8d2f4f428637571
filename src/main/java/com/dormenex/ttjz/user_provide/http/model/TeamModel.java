package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.TeamInfo;

import java.util.List;

/**
 * Response envelope whose data is the team of one order.
 */
public class TeamModel extends BaseModel {
    /**
     * Stays null until filled, so check it before reading the team.
     */
    private List<TeamInfo> data;

    public List<TeamInfo> getData() {
        return data;
    }
}
