package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * The logged-in user's inspection requests and their count.
 */
public class AcceptanceInfoData {
    private List<AcceptanceInfo> results;
    /**
     * totalCount comes from the server and is not derived from results.
     */
    private int totalCount;

    public List<AcceptanceInfo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
