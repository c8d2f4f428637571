package com.dormenex.ttjz.user_provide.http.entity;

/**
 * A building estate ("楼盘") the user can pick: its id and name, with the address it is at.
 */
public class FloorInfo {
    /**
     * These are three plain strings with no setters, all filled by parsing the server reply.
     */
    private String id;
    private String name;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
