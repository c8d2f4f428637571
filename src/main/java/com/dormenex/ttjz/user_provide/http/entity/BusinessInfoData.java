package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One page of BusinessInfo rows and the count of all rows.
 */
public class BusinessInfoData {
    private List<BusinessInfo> results;
    /**
     * totalCount counts every row, not only this page: it could be 35 with 10 results.
     */
    private int totalCount;

    public List<BusinessInfo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
