package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One page of DiscussionInfo rows and the count of all rows.
 */
public class DiscussionInfoData {
    private List<DiscussionInfo> results;
    /**
     * totalCount is the server's count of all rows, not results.size().
     */
    private int totalCount;

    public List<DiscussionInfo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
