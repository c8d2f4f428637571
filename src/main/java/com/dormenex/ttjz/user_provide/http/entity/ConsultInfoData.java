package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One page of ConsultInfo rows and the count of all rows.
 */
public class ConsultInfoData {
    private List<ConsultInfo> results;
    /**
     * totalCount is for all rows, so it can exceed results.size().
     */
    private int totalCount;

    public List<ConsultInfo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
