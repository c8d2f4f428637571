package com.dormenex.ttjz.user_provide.http.entity;

/**
 * 区县信息, the third level of the region picker.
 */
public class CountyInfo {
    /**
     * No link to its city is kept here; the class holds only an id and a name.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
