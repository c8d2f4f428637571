package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One finding of an inspection: a title, its text and the pictures taken.
 */
public class AcceptanceRecordsInfo {
    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * There are no setters. Every field is filled by whatever parses the server reply, so a key
     * the server omits stays null.
     */
    private List<AcceptanceImageInfo> images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<AcceptanceImageInfo> getImages() {
        return images;
    }
}
