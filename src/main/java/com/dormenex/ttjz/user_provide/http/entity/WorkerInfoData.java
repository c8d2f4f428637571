package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One page of WorkerInfo rows and the count of all rows.
 */
public class WorkerInfoData {
    private List<WorkerInfo> results;
    /**
     * totalCount counts all rows, not the size of results, which holds one page.
     */
    private int totalCount;

    public List<WorkerInfo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
