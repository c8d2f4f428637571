package com.dormenex.ttjz.user_provide.http.entity;

/**
 * A picture of a diary entry or a design: the thumbnail for the strip, the full picture for the
 * viewer.
 */
public class TaskImages {
    /**
     * There are no setters, so both URLs keep the values they were filled with.
     */
    private String thumbUrl;
    private String showUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }
}
