package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * One inspection request of the logged-in user, as the list and the detail read it.
 * acceptanceStatu (sic, the server's key) is "1" not yet inspected, "2" passed, "3" failed;
 * records are the inspector's findings, filled only by the detail request.
 */
public class AcceptanceInfo {
    private String id;
    private String name;
    private String phone;
    /**
     * acreage and years arrive as text and are kept as the server sends them, so parse them before
     * any arithmetic.
     */
    private String acreage;
    private String address;
    private String years;
    private String content;
    private String cityName;
    private String standardName;
    /**
     * Compare as strings, as in "2".equals(getAcceptanceStatu()).
     */
    private String acceptanceStatu;
    private String createTime;
    /**
     * Expect no records on objects from the list request; only the detail request fills them.
     */
    private List<AcceptanceRecordsInfo> records;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getAddress() {
        return address;
    }

    public String getYears() {
        return years;
    }

    public String getContent() {
        return content;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getAcceptanceStatu() {
        return acceptanceStatu;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<AcceptanceRecordsInfo> getRecords() {
        return records;
    }
}
